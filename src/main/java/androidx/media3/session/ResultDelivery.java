/*
 * A Runnable that extracts the future's r_2 result through t4_2.F. If a result is present, it
 * applies it to the stored controller via B, then passes the stored int and the result to the
 * static G.
 */
package androidx.media3.session;

public final class ResultDelivery implements Runnable {
    public final ho.n_2 future;
    public final g5_2.e_2 player;
    public final int replyNumber;
    public final t4_2 session;

    public ResultDelivery(t4_2 session, ho.n_2 future, g5_2.e_2 controllerInfo, int i) {
        this.session = session;
        this.future = future;
        this.player = controllerInfo;
        this.replyNumber = i;
    }

    @Override
    public final void run() {
        t4_2 session = this.session;
        session.getClass();
        // A null result skips both steps.
        r_2 result = (r_2) t4_2.F(this.future);
        if (result != null) {
            session.B(this.player, result);
            t4_2.G(this.replyNumber, result);
        }
    }
}
