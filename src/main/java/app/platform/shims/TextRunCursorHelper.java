/*
 * Finds a text run cursor with cursor option 2 over a context from 0 to contextEnd, left-to-right,
 * and sets a render node's bounds clipping.
 */
package app.platform.shims;

import android.graphics.RenderNode;
import android.text.TextPaint;

public final class TextRunCursorHelper {
    public static int getTextRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }
}
