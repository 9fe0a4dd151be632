/*
 * Looks up the channel with the fixed id GENERAL, which returns null when none exists, and copies
 * an existing audio focus request into a new builder.
 */
package app.platform.shims;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;

public final class NotificationChannelHelper {
    public static NotificationChannel getGeneralChannel(NotificationManager nm) {
        return nm.getNotificationChannel("GENERAL");
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilderFrom(AudioFocusRequest other) {
        return new AudioFocusRequest.Builder(other);
    }
}
