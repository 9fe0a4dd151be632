/*
 * Reads a color space's minimum for component 0 and turns on lights for a notification channel;
 * noOp does nothing.
 */
package app.platform.shims;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;

public final class ColorSpaceMinHelper {
    public static float getMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static void noOp() {
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
