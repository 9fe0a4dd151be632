/*
 * A deferred notification that, when run, calls the listener's b with the session's s and the
 * stored g5_2.g_2, unless the session's m() reports true.
 */
package androidx.media3.session;

public final class StateNotifyTask implements Runnable {
    public final q8_2.d_2 listener;
    public final s5_2 session;
    public final g5_2.g_2 sessionInfo;

    public StateNotifyTask(s5_2 session, q8_2.d_2 listener, g5_2.g_2 sessionInfo) {
        this.session = session;
        this.listener = listener;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void run() {
        // This is checked at run time, not at construction, so the session's state at that moment
        // decides whether the listener is called.
        if (this.session.m()) {
            return;
        }
        this.listener.b(this.session.s, this.sessionInfo);
    }
}
