/*
 * Creates notification channels at importance level 2 and turns on vibration for a given channel.
 */
package app.platform.shims;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    public static NotificationChannel newChannel(String id, String name) {
        return new NotificationChannel(id, name, 2);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
