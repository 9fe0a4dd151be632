/*
 * Three platform wrappers: reading one rounded corner from window insets, creating a scroll
 * capture target, and setting the language region on a track change event builder.
 */
package app.platform.shims;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;

public final class BottomCornerTrackHelper {
    public static RoundedCorner getBottomRoundedCorner(WindowInsets insets) {
        // Asks for the corner at position index 1; the platform returns null when there is no
        // rounded corner there.
        return insets.getRoundedCorner(1);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }
}
