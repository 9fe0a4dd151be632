/*
 * A listener callback that passes the stored int and the controller's current o.s flag to T on the
 * b6.a0_2.c_2 it receives.
 */
package androidx.media3.session;

public final class PlayerStateNotifier implements e6.m_2.a_2 {
    public final y2_2 playerState;
    public final int session;

    public PlayerStateNotifier(y2_2 controller, int i) {
        this.playerState = controller;
        this.session = i;
    }

    @Override // e6.m_2.a_2
    public final void invoke(Object obj) {
        // The flag is read at invoke time, so a change to o.s after construction is seen.
        boolean z = this.playerState.o.s;
        ((b6.a0_2.c_2) obj).T(this.session, z);
    }
}
