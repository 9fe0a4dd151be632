/*
 * Creates an empty builder for a line break configuration.
 */
package app.platform.shims;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigFactory {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
