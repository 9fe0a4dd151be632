/*
 * Performs the same conversion as CommandListNotifier: each b6.u in the list becomes c(true), and
 * the results are gathered in order into b6.i_2. The batch goes to s0 on the target with the
 * controller's c, the call's int and the int given at construction, which s0 takes before the
 * bundles.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class ListCommandNotifier implements y2_2.c_2 {
    public final int commands;
    public final List playerState;
    public final y2_2 session;

    public ListCommandNotifier(y2_2 controller, int i, List list) {
        this.session = controller;
        this.commands = i;
        this.playerState = list;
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
        target.s0(controller.c, i, this.commands, bundles);
    }
}
