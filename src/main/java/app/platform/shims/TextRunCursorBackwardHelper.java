/*
 * Helpers for a text run cursor position, a render node's outline clipping, and turning on session
 * tickets for an SSL socket.
 */
package app.platform.shims;

import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;
import android.text.TextPaint;

import javax.net.ssl.SSLSocket;

public final class TextRunCursorBackwardHelper {
    public static int getTextRunCursorBackward(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Uses a context running from 0 to contextEnd, left-to-right, with cursor option 0.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void setUseSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
