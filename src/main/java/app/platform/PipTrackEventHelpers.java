/*
 * Gathers two platform helpers: one creates a media-metrics track change event builder for a track
 * type, the other turns off picture-in-picture auto-enter on a builder.
 */
package app.platform;

import android.app.PictureInPictureParams;
import android.media.metrics.TrackChangeEvent;

public final class PipTrackEventHelpers {
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void disableAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setAutoEnterEnabled(false);
    }
}
