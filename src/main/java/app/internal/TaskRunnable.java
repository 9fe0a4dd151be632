/*
 * A Runnable whose kind picks one action on the stored target. Kind 2 tears down a holder's
 * surface. Its listeners are told first, then the texture and surface are released and both fields
 * are cleared. The default kind counts down l under lock a, and either calls a() at zero or
 * records an IllegalStateException once it goes below zero.
 */
package app.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.h1_2;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.drm.DefaultDrmSession;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((androidx.media3.exoplayer.source.m_2) this.target).A();
                return;
            case 1:
                ((h1_2) this.target).a();
                return;
            case 2:
                j7.j holder = (j7.j) this.target;
                // The surface is read before anything is released, so listeners are notified only
                // if one existed. Nulling both fields at the end makes a second run do nothing.
                Surface surface = holder.x;
                if (surface != null) {
                    for (j7.j.b_2 listener : holder.a) {
                        listener.n();
                    }
                }
                SurfaceTexture surfaceTexture = holder.t;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                holder.t = null;
                holder.x = null;
                return;
            case 3:
                ((DashMediaSource) this.target).B();
                return;
            case 4:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 5:
                ((DefaultDrmSession) this.target).d(null);
                return;
            case 6:
                ((q8.l_2) this.target).l();
                return;
            default:
                androidx.media3.exoplayer.mediacodec.b_2 codecCallback = (androidx.media3.exoplayer.mediacodec.b_2) this.target;
                // Nothing changes while m is set. Otherwise l drops by one: l=1 becomes 0 and a()
                // runs, while l=0 becomes -1 and an IllegalStateException is stored in n instead.
                synchronized (codecCallback.a) {
                    if (!codecCallback.m) {
                        long remaining = codecCallback.l - 1;
                        codecCallback.l = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Taking lock a again on the same thread is allowed because Java
                                // monitors are reentrant.
                                synchronized (codecCallback.a) {
                                    codecCallback.n = illegalStateException;
                                }
                            } else {
                                codecCallback.a();
                            }
                        }
                    }
                }
                return;
        }
    }
}
