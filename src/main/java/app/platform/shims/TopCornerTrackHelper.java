/*
 * Reads the rounded corner at position index 0 from window insets and sets the language on a track
 * change event builder.
 */
package app.platform.shims;

import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class TopCornerTrackHelper {
    public static RoundedCorner getTopRoundedCorner(WindowInsets insets) {
        return insets.getRoundedCorner(0);
    }

    public static void setTrackLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }
}
