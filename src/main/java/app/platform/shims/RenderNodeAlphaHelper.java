/*
 * Creates an empty window insets builder and sets a render node's alpha.
 */
package app.platform.shims;

import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeAlphaHelper {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }
}
