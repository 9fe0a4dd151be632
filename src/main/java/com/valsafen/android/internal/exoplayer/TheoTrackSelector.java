/*
 * Chooses tracks for ExoPlayer from the registered track wrappers. Each video or audio renderer
 * gets a TheoTrackSelection over the matching wrapper's group at its active format index, and
 * other renderers get none. TrackWrapper instances register and deregister themselves, and
 * doHardQualitySwitch invalidates the current selections so the player runs selectTracks again.
 */
package com.valsafen.android.internal.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.valsafen.android.internal.exoplayer.util.ExoUtils;

import java.util.ArrayList;
import java.util.List;

public class TheoTrackSelector extends MappingTrackSelector {

    private List<TrackWrapper> trackWrappers;

    public TheoTrackSelector() {
        this.trackWrappers = new ArrayList<>(2);
    }

    public void doHardQualitySwitch() {
        // invalidate makes the player re-run track selection; the new selections are distinct
        // objects, so TheoMediaPeriod rebuilds its streams.
        invalidate();
    }

    public void addTrack(TrackWrapper trackWrapper) {
        this.trackWrappers.add(trackWrapper);
    }

    public void removeTrack(TrackWrapper trackWrapper) {
        this.trackWrappers.remove(trackWrapper);
    }

    @Override
    protected TrackSelection[] selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray[] rendererTrackGroupArrays, int[][][] rendererFormatSupports) throws ExoPlaybackException {
        TrackSelection[] trackSelections = new TrackSelection[rendererCapabilities.length];

        for (int rendererIdx = 0; rendererIdx < trackSelections.length; rendererIdx++) {
            int rendererTrackType = rendererCapabilities[rendererIdx].getTrackType();
            if (rendererTrackType != C.TRACK_TYPE_VIDEO && rendererTrackType != C.TRACK_TYPE_AUDIO) {
                // Renderers other than video and audio keep a null selection.
                continue;
            }

            TrackWrapper trackWrapper = ExoUtils.findTrackWrapperWith(this.trackWrappers, rendererTrackType, false);
            if (trackWrapper != null) {
                // Uses the wrapper's current active format index, which getActiveFormatIndex
                // asserts has been set.
                TheoTrackSelection theoTrackSelection = new TheoTrackSelection(trackWrapper.getTrackGroup(), trackWrapper.getActiveFormatIndex());
                trackSelections[rendererIdx] = theoTrackSelection;
            }
        }

        return trackSelections;
    }
}
