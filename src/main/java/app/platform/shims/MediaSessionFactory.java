/*
 * Creates a media session with a tag and extra session info, and sets a render node's camera
 * distance; noOp does nothing.
 */
package app.platform.shims;

import android.content.Context;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory {
    public static MediaSession newMediaSession(Context ctx, String tag, Bundle sessionInfo) {
        return new MediaSession(ctx, tag, sessionInfo);
    }

    public static void noOp() {
    }

    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }
}
