/*
 * Drawing, render-node, insets and attribute helpers, each passing its arguments on to one
 * platform method.
 */
package app.platform.shims;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CanvasRenderHelper {
    public static void drawColorWithMode(Canvas canvas, BlendMode blendMode) {
        // Fills the canvas with color value 0, all channels zero, combined through the given blend
        // mode.
        canvas.drawColor(0, blendMode);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void saveAttributeData(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrSet,
                                         TypedArray array, int defStyleAttr) {
        // Passes a fixed 0 as the fifth argument; the defStyleAttr parameter is passed as the
        // sixth and last argument.
        layout.saveAttributeDataForStyleable(context, attrs, attrSet, array, 0, defStyleAttr);
    }
}
