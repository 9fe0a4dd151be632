/*
 * Helpers for a color space's maximum for component 0, a notification channel's light color,
 * receiver registration with flags, and making a view focusable.
 */
package app.platform.shims;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.os.Handler;
import android.view.View;

import be.zaltator.vrtnu.R;

public final class ColorSpaceMaxHelper {
    public static float getMaxValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(R.color.push_notification_light);
    }

    public static void registerReceiverCompat(Context ctx, BroadcastReceiver receiver, IntentFilter filter,
                                              Handler handler, int flags) {
        // Registers with no broadcast permission, delivers on the given handler, and passes the
        // given flags.
        ctx.registerReceiver(receiver, filter, null, handler, flags);
    }

    public static void setFocusableCompat(View view) {
        // Uses the int overload of setFocusable with the value 1.
        view.setFocusable(1);
    }
}
