/*
 * A Runnable whose kind picks one action on the stored target, so one class covers several
 * deferred tasks. The longest branch, kind 2, pushes the current player info to a session's
 * connected controllers and then calls y(). It checks the session's x flag under lock a first, and
 * returns at once if the flag is set.
 */
package app.internal;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.session.g5_2;
import androidx.media3.session.i9_2;
import androidx.media3.session.m5_2;
import androidx.media3.session.s5_2;
import androidx.media3.session.t8_2;

import com.google.android.material.textfield.g_2;

import java.util.List;

public final class StateRunnable implements Runnable {
    /**
     * Values 0 to 4 select specific casts of target; any other value expects a zj.n_2.b_2 and only
     * null-checks it.
     */
    public final int kind;
    public final Object target;

    public StateRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.source.m_2 source = (androidx.media3.exoplayer.source.m_2) this.target;
                // The callback runs only while h0 is false; getClass() makes a null callback throw
                // NullPointerException before f is reached.
                if (!source.h0) {
                    androidx.media3.exoplayer.source.q_2.a_2 callback = source.L;
                    callback.getClass();
                    callback.f(source);
                    return;
                }
                return;
            case 1:
                Fragment.a((Fragment) this.target);
                return;
            case 2:
                s5_2 session = (s5_2) this.target;
                // The lock is held only for this check, so x can change after it passes.
                synchronized (session.a) {
                    if (session.x) {
                        return;
                    }
                }
                i9_2 playerInfo = session.s.d1();
                // Info is pushed only when c reports no pending message 1 and t8_2.a accepts
                // playerInfo against r.c; otherwise only y() runs.
                if (!session.c.hasMessages(1) && t8_2.a(playerInfo, session.r.c)) {
                    androidx.media3.session.f_2<IBinder> controllers = session.g.h;
                    List list = controllers.f();
                    // Each controller gets its own m5_2, built from playerInfo and two values
                    // looked up for that controller with arguments 16 and 17.
                    for (int i = 0; i < list.size(); i++) {
                        g5_2.e_2 controller = (g5_2.e_2) list.get(i);
                        session.c(controller, new m5_2(playerInfo, controllers.j(controller, 16), controllers.j(controller, 17), controller));
                    }
                    try {
                        // A RemoteException here is only logged, so the per-controller updates
                        // already made stand and y() still runs.
                        session.h.i.f(0, playerInfo, true, true, 0);
                    } catch (RemoteException e) {
                        e6.n_2.e("MediaSessionImpl", "Exception in using media1 API", e);
                    }
                }
                // Runs whether or not an update was sent, but not when x was set.
                session.y();
                return;
            case 3:
                ((g_2) this.target).t(true);
                return;
            case 4:
                ((DashMediaSource) this.target).A(false);
                return;
            default:
                ((zj.n_2.b_2) this.target).getClass();
                return;
        }
    }
}
