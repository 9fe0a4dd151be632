/*
 * Sets whether a static layout builder takes line spacing from fallback fonts.
 */
package app.platform.shims;

import android.text.StaticLayout;

public final class LineSpacingHelper {
    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useFallbackLineSpacing) {
        builder.setUseLineSpacingFromFallbacks(useFallbackLineSpacing);
    }
}
