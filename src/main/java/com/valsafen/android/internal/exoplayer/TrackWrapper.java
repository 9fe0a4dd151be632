/*
 * Ties one registered media track to the player. It owns the track group, the active format
 * choice, the per-format initializer segments and, once selection has run, the sample stream whose
 * chunk source receives appended segments. Appends, evictions and resets go to that chunk source,
 * and added or removed segments are reported to SegmentStorage. resetData flags a hard switch that
 * the next switchQuality triggers by invalidating the track selector. Append, remove and
 * endOfStream need a sample stream set by TheoMediaPeriod.selectTracks.
 */
package com.valsafen.android.internal.exoplayer;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.valsafen.android.internal.exoplayer.util.Assert;
import com.valsafen.android.internal.exoplayer.util.ExoUtils;
import com.valsafen.android.internal.exoplayer.util.TimeRange;
import com.valsafen.android.internal.util.ArrayBufferRef;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class TrackWrapper {

    private final TrackGroup trackGroup;

    // runtime information (includes selection, down below)
    private final String trackId;
    // determines more specifically if audio/video/subs/etc. (Defined by C.TRACK_TYPE_*)
    private final int trackType;
    private final TheoTrackSelector trackSelector;

    // this gets assigned when the Sample Stream is fully prepared
    private ChunkSampleStream<TheoChunkSource> sampleStream; // for all of our selections

    public TrackWrapper(String trackId, int trackType, TrackGroup trackGroup, TheoTrackSelector trackSelector) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.trackGroup = trackGroup;
        this.trackSelector = trackSelector;
        this.activeFormatIndex = -1;
        this.initializerSegments = new HashMap<>();

        this.streamResetRequired = false;

        // Registering here makes the track eligible for the selector's next selectTracks; unload
        // deregisters it.
        trackSelector.addTrack(this);
    }

    public long getSampleOffsetUs() { return sampleOffsetUs; }

    public void setSampleOffsetUs(long sampleOffsetUs) {
        this.sampleOffsetUs = sampleOffsetUs;
    }

    /**
     * Copied into each TheoSegment at append time, so a change affects only later segments.
     */
    private long sampleOffsetUs = 0;

    private boolean isPrepared() {
        return this.sampleStream != null;
    }

    void setSampleStream(ChunkSampleStream<TheoChunkSource> sampleStream) {
        this.sampleStream = sampleStream;
    }

    public String getTrackId() {
        return this.trackId;
    }

    public int getTrackType() {
        return this.trackType;
    }

    public List<TimeRange> getBuffered() {
        // Requires a sample stream, because this method does no isPrepared check.
        return this.sampleStream.getChunkSource().getTimeLineData();
    }


    TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    boolean hasTrackGroup(TrackGroup other) {
        // TrackGroup.equals compares the formats, so an equal but distinct group object also
        // matches.
        return this.trackGroup.equals(other);
    }

    // selection
    private TheoTrackSelection trackSelection;

    public TheoTrackSelection getTrackSelection() {
        return this.trackSelection;
    }

    void setTrackSelection(TheoTrackSelection trackSelection) {
        this.trackSelection = trackSelection;
    }

    // active selection
    private int activeFormatIndex;

    int getActiveFormatIndex() {
        // Stays -1 until the first switchQuality; any format-dependent call before that fails this
        // assertion.
        Assert.expression(this.activeFormatIndex != -1);
        return this.activeFormatIndex;
    }

    private Format getActiveFormat() {
        int formatIndex = getActiveFormatIndex();
        return this.trackGroup.getFormat(formatIndex);
    }

    /**
     * Keyed by format index; a later initializer for the same index replaces the earlier one.
     */
    private HashMap<Integer, ArrayBufferRef> initializerSegments;
    /**
     * Set by resetData and consumed by the next switchQuality.
     */
    private boolean streamResetRequired;

    private ArrayBufferRef getActiveInitializer() {
        int formatIndex = getActiveFormatIndex();

        // Null when no initializer was appended for the active index.
        return this.initializerSegments.get(formatIndex);
    }

    public void switchQuality(Format format) {
        // Example: after resetData, switchQuality with the group's third format sets the index to
        // 2, clears the flag and invalidates the selector once; a further switchQuality only
        // changes the index.
        this.activeFormatIndex = ExoUtils.findFormatIndexOf(this.trackGroup, format);

        // if it's time to toggle (ie: first segment of new q)
        if (this.streamResetRequired) {
            this.streamResetRequired = false;
            this.trackSelector.doHardQualitySwitch();
        }
    }

    public void appendInitializer(ArrayBufferRef initializerData) {
        Assert.expression(this.isPrepared());

        // Stored under the currently active format, so switchQuality must come before appending a
        // new format's initializer.
        this.initializerSegments.put(getActiveFormatIndex(), initializerData);

        SegmentStorage segmentStorage = SegmentStorage.getSegmentStorage(initializerData);
        segmentStorage.onSegmentAppendToTrack(initializerData);
    }

    public void append(ArrayBufferRef data, TimeRange timeRange) {
        Assert.expression(this.isPrepared());

        Format format = getActiveFormat();
        ArrayBufferRef initializer = getActiveInitializer();

        // The segment captures the active format, its initializer and the current sample offset at
        // this moment.
        TheoSegment chunk = new TheoSegment(data, timeRange, format, initializer, sampleOffsetUs);
        this.sampleStream.getChunkSource().append(chunk);

        SegmentStorage segmentStorage = SegmentStorage.getSegmentStorage(data);
        segmentStorage.onSegmentAppendToTrack(data);
    }

    public void remove(TimeRange timeRangeEvict) {
        Assert.expression(this.isPrepared());

        // The chunk source returns the segments it evicted, and each is then reported to storage
        // as removed.
        Collection<TheoSegment> toUnload = this.sampleStream.getChunkSource().remove(timeRangeEvict);
        removeOnlineSegmentFiles(toUnload);
    }

    public void endOfStream() {
        Assert.expression(this.isPrepared());

        this.sampleStream.getChunkSource().tagEndOfStream();
    }

    public void resetData() {
        this.streamResetRequired = true;
        // Segments are read from the chunk source and reported before its data is reset.
        removeSegments();

        if (this.sampleStream != null) {
            this.sampleStream.getChunkSource().resetData();
        }
    }

    private void removeSegments() {
        // Before selection there is no chunk source, so there is nothing to report.
        if (this.sampleStream == null){
            return;
        }

        Collection<TheoSegment> toUnload = this.sampleStream.getChunkSource().getSegments();
        removeOnlineSegmentFiles(toUnload);
    }

    private void removeOnlineSegmentFiles(Collection<TheoSegment> toUnload) {
        for (TheoSegment segment: toUnload) {
            SegmentStorage segmentStorage = SegmentStorage.getSegmentStorage(segment.getDataRef());
            segmentStorage.onSegmentRemovedFromTrack(segment.getDataRef());
        }
    }

    private void removeInitializationSegments() {
        // Each stored initializer is reported to storage as removed before the map is cleared.
        for (ArrayBufferRef initializer : this.initializerSegments.values()) {
            SegmentStorage segmentStorage = SegmentStorage.getSegmentStorage(initializer);
            segmentStorage.onSegmentRemovedFromTrack(initializer);
        }
        this.initializerSegments.clear();
    }

    public void unload() {
        // Runs in this order: segments and flag reset, then initializers released, then
        // deregistration from the selector, then the chunk source is unloaded and the stream
        // released.
        this.resetData();
        removeInitializationSegments();

        this.trackSelector.removeTrack(this);

        if (this.sampleStream != null) {
            this.sampleStream.getChunkSource().unload();
            this.sampleStream.release();
            // Clearing the reference makes later append, remove and endOfStream calls fail their
            // assertions.
            this.sampleStream = null;
        }
    }
}
