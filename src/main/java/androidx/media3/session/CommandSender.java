/*
 * Holds a string, an int and a u3_2.a_2, and forwards them with the incoming int to the controller
 * info's c when b runs.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class CommandSender implements s5_2.f_2 {
    public final u3_2.a_2 command;
    public final String session;
    public final int sessionId;

    public CommandSender(String str, int i, u3_2.a_2 command) {
        this.session = str;
        this.sessionId = i;
        this.command = command;
    }

    @Override
    public final void b(g5_2.d_2 controllerInfo, int i) throws RemoteException {
        // The incoming int goes first and the stored string last, which is not the constructor's
        // order.
        controllerInfo.c(i, this.sessionId, this.command, this.session);
    }
}
