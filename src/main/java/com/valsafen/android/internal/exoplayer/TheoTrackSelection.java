/*
 * Holds a fixed track selection over one group: the selected index changes only through
 * setSelectedFormat, because updateSelectedTrack does nothing.
 */
package com.valsafen.android.internal.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.valsafen.android.internal.exoplayer.util.ExoUtils;

public class TheoTrackSelection extends BaseTrackSelection {

    private int selectedIndex;

    TheoTrackSelection(TrackGroup tracks, int selectedIndex) {
        super(tracks, ExoUtils.groupToTracksArray(tracks));
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    void setSelectedFormat(Format newFormat) {
        // The index is looked up among this group's formats, so the format must belong to the
        // group.
        this.selectedIndex = ExoUtils.findFormatIndexOf(this.group, newFormat);
    }

    // selections are compared by identity
    @Override
    public int hashCode() {
        // Identity-based, so a new selection built for the same group and index never equals an
        // earlier one.
        return System.identityHashCode(this);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    //// BaseTrackSelection overrides

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs) {
        // no-op
    }

    @Override
    public int getSelectionReason() {
        return C.SELECTION_REASON_UNKNOWN;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }
}
