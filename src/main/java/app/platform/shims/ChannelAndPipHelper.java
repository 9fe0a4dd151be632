/*
 * Notification channel, picture-in-picture and text layout helpers. Two methods create channels
 * under fixed ids at importance level 2, and one looks up a channel by a fixed id. The others
 * create a PiP params builder, set a configuration's color mode, or set a static layout's
 * justification mode.
 */
package app.platform.shims;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.text.StaticLayout;

public final class ChannelAndPipHelper {
    public static NotificationChannel getAvailabilityChannel(NotificationManager nm) {
        // Returns null when no channel with this fixed id exists.
        return nm.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel newNowPlayingChannel(String name) {
        return new NotificationChannel("be.zaltator.audio.now_playing", name, 2);
    }

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static NotificationChannel newCastChannel(String name) {
        return new NotificationChannel("cast_remote_display_local_service", name, 2);
    }
}
