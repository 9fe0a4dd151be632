/*
 * Sends a list of b6.u items to a controller target. On each c call it converts every item with
 * c(true) and collects the results in list order into an immutable list wrapped in b6.i_2. It then
 * passes that batch to I0 along with the controller's c field, the call's int and a flag.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class CommandListNotifier implements y2_2.c_2 {
    public final boolean commands;
    public final List playerState;
    public final y2_2 session;

    public CommandListNotifier(y2_2 controller, com.google.common.collect.h_2 list) {
        this.session = controller;
        this.playerState = list;
        // The flag is fixed to true by this constructor, the only one; ListCommandNotifier sends
        // an int in its place through s0.
        this.commands = true;
    }

    @Override
    public final void c(p_2 target, int i) throws RemoteException {
        y2_2 controller = this.session;
        controller.getClass();
        com.google.common.collect.h_2.b_2 empty = com.google.common.collect.h_2.b;
        com.google.common.collect.h_2.a_2 builder = new com.google.common.collect.h_2.a_2<>();
        for (int i2 = 0; i2 < this.playerState.size(); i2++) {
            builder.c(((b6.u) this.playerState.get(i2)).c(true));
        }
        com.google.common.collect.p_2 items = builder.i();
        b6.i_2 bundles = new b6.i_2(items);
        target.I0(controller.c, i, bundles, this.commands);
    }
}
