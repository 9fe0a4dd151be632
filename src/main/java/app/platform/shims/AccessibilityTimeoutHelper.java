/*
 * Wraps two platform calls: asking the accessibility manager for a recommended timeout, with a
 * fixed content-flag value of 3, and setting system window insets on a builder.
 */
package app.platform.shims;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeoutHelper {
    public static int getRecommendedTimeout(AccessibilityManager am, int originalTimeout) {
        return am.getRecommendedTimeoutMillis(originalTimeout, 3);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }
}
