/*
 * Two static helpers: one returns a new NetworkEvent.Builder, and the other reports whether an
 * object is a ForegroundServiceStartNotAllowedException, which is false for null.
 */
package androidx.media3.session;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.NetworkEvent;

public final class NetworkEventCompat {
    public static NetworkEvent.Builder newEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static boolean isForegroundStartBlocked(Object obj) {
        return obj instanceof ForegroundServiceStartNotAllowedException;
    }
}
