/*
 * Exposes the media source's track wrappers to ExoPlayer as one playable period and turns each
 * track selection into a chunk-based sample stream backed by a TheoChunkSource. prepare builds one
 * track group per wrapper and reports readiness at once. selectTracks then releases old streams,
 * builds new ones, links each to its wrapper and notifies the callback handler. Buffering, loading
 * and next-load queries go through a composite loader over the current streams, so selectTracks
 * must run before them. Seeks and release fan out to every current stream.
 */
package com.valsafen.android.internal.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.CompositeSequenceableLoader;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TheoMediaPeriod implements MediaPeriod, SequenceableLoader.Callback<ChunkSampleStream<TheoChunkSource>> {
    private static final int MIN_LOADABLE_RETRY_COUNT = 3;
    private static final String TAG = "TheoMediaPeriod";
    private final TheoChunkSource.Factory chunkSourceFactory;


    private final Allocator allocator;
    private final MediaSourceEventListener.EventDispatcher eventDispatcher;

    /**
     * Player callback stored by prepare; onContinueLoadingRequested forwards to it, so that method
     * must not run before prepare.
     */
    private MediaPeriod.Callback callback;
    /**
     * Streams from the latest selectTracks call; it starts as an empty array, so seekToUs and
     * release do nothing before the first selection.
     */
    private ChunkSampleStream<TheoChunkSource>[] sampleStreams;
    /**
     * Rebuilt with each new stream set and null until the first selectTracks call.
     */
    private CompositeSequenceableLoader sequenceableLoader;
    private List<TrackWrapper> trackWrappers;
    private TheoCallbackHandler trackSelectedCallback;
    private TrackGroupArray trackGroups;
    /**
     * Chunk sources cached by selection slot index and kept across selectTracks calls; each is
     * created once and afterwards only receives new selections.
     */
    private TheoChunkSource[] chunkSources;

    TheoMediaPeriod(TheoChunkSource.Factory chunkSourceFactory, MediaSourceEventListener.EventDispatcher eventDispatcher, Allocator allocator, List<TrackWrapper> trackWrappers, TheoCallbackHandler theoCallbackHandler) {
        this.chunkSourceFactory = chunkSourceFactory;
        this.eventDispatcher = eventDispatcher;
        this.allocator = allocator;
        this.sampleStreams = newSampleStreamArray(0);
        this.trackWrappers = trackWrappers;
        this.trackSelectedCallback = theoCallbackHandler;
        this.chunkSources = new TheoChunkSource[4];
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public void prepare(MediaPeriod.Callback callback, long positionUs) {
        this.callback = callback;
        // Groups follow the wrapper list order, so group index i belongs to wrapper i.
        this.trackGroups = createTrackGroups();
        // No loading happens here, so the player is told at once that the period is prepared.
        callback.onPrepared(this);
    }

    private TrackGroupArray createTrackGroups() {
        TrackGroup[] trackGroups = new TrackGroup[this.trackWrappers.size()];
        for (int trackWrapperIdx = 0; trackWrapperIdx < trackGroups.length; trackWrapperIdx++) {
            trackGroups[trackWrapperIdx] = trackWrappers.get(trackWrapperIdx).getTrackGroup();
        }
        return new TrackGroupArray(trackGroups);
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public void maybeThrowPrepareError() throws IOException {
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreams, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Holds only the streams built in this call; it replaces the whole stream set afterwards.
        List newSampleStreamList = new ArrayList(selections.length);
        for (int selectionIdx = 0; selectionIdx < selections.length; selectionIdx++) {
            // An existing stream in the slot is released whatever mayRetainStreams says, so every
            // non-null selection gets a fresh stream on each call.
            if (streams[selectionIdx] instanceof ChunkSampleStream) {
                ((ChunkSampleStream) streams[selectionIdx]).release();
                streams[selectionIdx] = null;
            }
            if (streams[selectionIdx] == null && selections[selectionIdx] != null) {
                // The cast relies on every selection being a TheoTrackSelection, as
                // TheoTrackSelector produces.
                TheoTrackSelection theoTrackSelection = (TheoTrackSelection) selections[selectionIdx];

                TrackWrapper trackWrapper = findTrackWrapper(theoTrackSelection.getTrackGroup());
                trackWrapper.setTrackSelection(theoTrackSelection);

                // The first format is the wrapper's active format index, which must already be set
                // by switchQuality or getActiveFormatIndex fails its assertion.
                if (this.chunkSources[selectionIdx] == null) {
                    // lazy init so we have the format
                    this.chunkSources[selectionIdx] = chunkSourceFactory.createTheoChunkSource(trackWrapper.getTrackType(), trackWrapper.getTrackGroup().getFormat(trackWrapper.getActiveFormatIndex()));
                }
                // A reused chunk source is pointed at the new selection, for example after a hard
                // quality switch produces a new TheoTrackSelection.
                this.chunkSources[selectionIdx].setTrackSelection(theoTrackSelection);

                ChunkSampleStream<TheoChunkSource> chunkSampleStream = buildSampleStream(trackWrapper, positionUs, this.chunkSources[selectionIdx]);
                trackWrapper.setSampleStream(chunkSampleStream);

                newSampleStreamList.add(chunkSampleStream);
                streams[selectionIdx] = chunkSampleStream;
                // The flag tells the player that the stream in this slot is new, so the renderer
                // reading it is reset.
                streamResetFlags[selectionIdx] = true;
            }}

        setSampleStreams(newSampleStreamList);
        // Fired after setSampleStreams, so the handler sees the new streams already attached to
        // their wrappers.
        trackSelectedCallback.onSampleStreamsInitialised();
        // No adjustment is made, so the requested position is returned unchanged.
        return positionUs;
    }

    private void setSampleStreams(List<ChunkSampleStream<TheoChunkSource>> sampleStreamList) {

        ChunkSampleStream[] newSampleStreams = newSampleStreamArray(sampleStreamList.size());
        sampleStreamList.toArray(newSampleStreams);
        this.sampleStreams = newSampleStreams;

        // The composite loader reports the minimum buffered and next-load positions across the
        // streams and drives their loading.
        this.sequenceableLoader = new CompositeSequenceableLoader(newSampleStreams);
    }

    private TrackWrapper findTrackWrapper(TrackGroup trackGroup) {
        // TODO:IMPORTANT: Figure out if we pointer equality here or pre-check the array?
        for (TrackWrapper trackWrapper : this.trackWrappers) {
            // TrackGroup.equals compares the formats, so an equal but distinct group object also
            // matches.
            if (trackWrapper.hasTrackGroup(trackGroup)) {
                return trackWrapper;
            }
        }
        // Reached only when no wrapper holds the selected group; the Error aborts selectTracks.
        throw new Error();
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public TrackGroupArray getTrackGroups() {
        return this.trackGroups;
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public void discardBuffer(long positionUs) {
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public long readDiscontinuity() {
        // TIME_UNSET signals that there is no discontinuity to report.
        return C.TIME_UNSET;
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public long seekToUs(long positionUs) {
        for (ChunkSampleStream chunkSampleStream : this.sampleStreams) {
            // Each stream seeks on its own; the returned position is the requested one, not one
            // adjusted by any stream.
            chunkSampleStream.seekToUs(positionUs);
        }
        return positionUs;
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public long getBufferedPositionUs() {
        // Requires a prior selectTracks call, since the composite loader is created there.
        return this.sequenceableLoader.getBufferedPositionUs();
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public long getNextLoadPositionUs() {
        return this.sequenceableLoader.getNextLoadPositionUs();
    }

    @Override // com.google.android.exoplayer2.source.MediaPeriod
    public boolean continueLoading(long positionUs) {
        return this.sequenceableLoader.continueLoading(positionUs);
    }

    public void release() {
        // Only streams from the most recent selection are released; the cached chunk sources are
        // left as they are.
        for (ChunkSampleStream stream : this.sampleStreams) {
            stream.release();
        }
    }

    private ChunkSampleStream<TheoChunkSource> buildSampleStream(TrackWrapper trackWrapper, long positionUs, TheoChunkSource theoChunkSource) {
        // The empty array means no embedded tracks, 3 is the loader retry count passed to
        // ChunkSampleStream, and this period is the loader callback.
        ChunkSampleStream<TheoChunkSource> chunkSampleStream = new ChunkSampleStream<>(trackWrapper.getTrackType(), new int[0], theoChunkSource, this, allocator, positionUs, 3, eventDispatcher);
        return chunkSampleStream;
    }

    @Override // com.google.android.exoplayer2.source.SequenceableLoader.Callback
    public void onContinueLoadingRequested(ChunkSampleStream<TheoChunkSource> chunkSampleStream) {
        // The argument is ignored, so callers such as TheoMediaSource.update may pass null.
        this.callback.onContinueLoadingRequested(this);
    }

    private static ChunkSampleStream<TheoChunkSource>[] newSampleStreamArray(int i) {
        return new ChunkSampleStream[i];
    }
}
