/*
 * Builds a single-line BoringLayout through the platform constructor that also takes ellipsizing
 * and a fallback line-spacing flag.
 */
package app.platform.shims;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutFactory {
    /**
     * The fallback flag comes before ellipsize in this signature but is passed last, after
     * ellipsizedWidth, to match the constructor's order.
     */
    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align,
                                               float spacingmult, float spacingadd, BoringLayout.Metrics metrics, boolean includepad,
                                               boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        return new BoringLayout(text, paint, width, align, spacingmult, spacingadd, metrics, includepad, ellipsize,
                ellipsizedWidth, useFallbackLineSpacing);
    }
}
