/*
 * ExoPlayer chunk source that plays segments handed in through append instead of fetching them by
 * URL. Each segment is keyed by its time range, both in a TimeLine and in a map. getNextChunk
 * finds the range at the previous chunk's end, or at the load position when there is none. It
 * emits an initialization chunk when that segment's initializer URI differs from the last one
 * loaded, and a media chunk otherwise. onChunkLoadCompleted records the finished initializer, and
 * unload forgets it. All chunks read through one TheoDataSource and share one fragmented MP4
 * extractor wrapper.
 */
package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.ChunkExtractorWrapper;
import com.google.android.exoplayer2.source.chunk.ChunkHolder;
import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.chunk.ContainerMediaChunk;
import com.google.android.exoplayer2.source.chunk.InitializationChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.valsafen.android.internal.exoplayer.util.TimeLine;
import com.valsafen.android.internal.exoplayer.util.TimeRange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TheoChunkSource implements ChunkSource {
    private final TimeLine timeLine = new TimeLine();
    private final TheoDataSource dataSource;
    private final ChunkExtractorWrapper extractorWrapper;
    private TheoTrackSelection trackSelection;

    /**
     * 100000 µs is 100 ms, passed to TimeLine.get as the tolerance when looking up the next range.
     */
    private static final int SEGMENT_GAP_START_TOLERANCE_IN_US = 100000;

    /**
     * Segments are fetched with the ranges the timeline returns, so the two structures must be
     * changed together.
     */
    private final HashMap<TimeRange, TheoSegment> segments = new HashMap<>();

    private Uri loadedInitializerUri;
    private Uri loadingInitializerUri;

    private TheoChunkSource(TheoDataSource dataSource, ChunkExtractorWrapper extractorWrapper) {
        this.dataSource = dataSource;
        this.extractorWrapper = extractorWrapper;
    }

    public TheoDataSource getDataSource() {
        return dataSource;
    }

    public Collection<TheoSegment> getSegments() {
        return segments.values();
    }

    public void maybeThrowError() throws IOException {
    }

    void setTrackSelection(TheoTrackSelection trackSelection) {
        this.trackSelection = trackSelection;
    }

    /**
     * A segment whose time range equals an existing key replaces the earlier segment in the map.
     */
    public void append(TheoSegment elem) {
        TimeRange timeRange = elem.getTimeRange();
        timeLine.insert(timeRange);
        segments.put(timeRange, elem);
    }

    public List<TheoSegment> remove(TimeRange timeRange) {
        // Each range the timeline reports as removable is taken out of the timeline first, and the
        // returned range is then used to remove the matching segment.
        TreeMap<Long, TimeRange> removableRange = timeLine.getRemovableRange(timeRange);
        List<TheoSegment> theoSegments = new ArrayList<>();
        for(Map.Entry<Long, TimeRange> eachRemoveEntry: removableRange.entrySet()){
            TimeRange tmpRange = timeLine.remove(eachRemoveEntry.getKey());
            theoSegments.add(segments.remove(tmpRange));
        }
        return theoSegments;
    }

    ArrayList<TimeRange> getTimeLineData() {
        return timeLine.getTimeRangesList();
    }

    /**
     * Marks the segment with the latest range so getNextChunk can report end of stream after it;
     * at least one segment must have been appended first.
     */
    void tagEndOfStream() {
        TimeRange lastTimeRange = timeLine.getLastTimeRange();
        TheoSegment segment = segments.get(lastTimeRange);
        segment.tagEndOfStream();
    }

    void resetData() {
        timeLine.clear();
        segments.clear();
    }

    /**
     * Clearing this forces the next getNextChunk to emit an initialization chunk again.
     */
    public void unload() {
        loadedInitializerUri = null;
    }

    public int getPreferredQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        return 0;
    }

    public void getNextChunk(MediaChunk previous, long playbackPositionUs, long loadPositionUs, ChunkHolder out) {
        // Example: a previous chunk ending at 4000000 µs queries the range at 4000000 µs, with 100
        // ms tolerance.
        final long queryStartTimeUs = previous == null ? loadPositionUs : previous.endTimeUs;
        TimeRange timeRangeToLoad = timeLine.get(queryStartTimeUs, SEGMENT_GAP_START_TOLERANCE_IN_US);
        TheoSegment segment = segments.get(timeRangeToLoad);
        if (segment == null) {
            if (previous == null) {
                return;
            }
            // No next segment; signal end of stream if the previous segment was tagged as the last one.
            TimeRange previousTimeRange = timeLine.get(previous.startTimeUs);
            TheoSegment previousSegment = segments.get(previousTimeRange);
            if (previousSegment != null && previousSegment.isEndOfStream()) {
                out.endOfStream = previousSegment.isEndOfStream();
            }
            return;
        }
        // The selected format is updated before every chunk, so the track selection always
        // reflects the segment being loaded.
        trackSelection.setSelectedFormat(segment.getFormat());

        // The first segment always takes this branch, because loadedInitializerUri starts out
        // null.
        if (!segment.getInitializerUri().equals(loadedInitializerUri)) {
            // The initialization data for this segment has not been loaded yet, so load it first.
            loadingInitializerUri = segment.getInitializerUri();
            out.chunk = createInitializationChunk(segment);
        } else {
            out.chunk = createMediaChunk(segment);
        }
    }

    private Chunk createInitializationChunk(TheoSegment segment) {
        return new InitializationChunk(dataSource, segment.toInitializerDataSpec(), segment.getFormat(), 0, null, extractorWrapper);
    }

    private Chunk createMediaChunk(TheoSegment segment) {
        // A fixed index of -1 and a count of 1 present each segment as a standalone chunk.
        final long CHUNK_INDEX = -1;
        final int CHUNK_COUNT = 1;
        return new ContainerMediaChunk(dataSource, segment.toMediaDataSpec(), segment.getFormat(), 0, null, segment.getTimeRange().getStartUsInLong(), segment.getTimeRange().getEndUsInLong(), CHUNK_INDEX, CHUNK_COUNT, segment.getSampleOffsetUs(), extractorWrapper);
    }

    /**
     * Only completion of the pending initializer URI updates the state; media chunk completions
     * leave it unchanged.
     */
    public void onChunkLoadCompleted(Chunk chunk) {
        Uri loadedUri = chunk.dataSpec.uri;
        if (loadedUri.equals(loadingInitializerUri)) {
            loadedInitializerUri = loadedUri;
            loadingInitializerUri = null;
        }
    }

    /**
     * Returning false leaves the load error to the caller.
     */
    public boolean onChunkLoadError(Chunk chunk, boolean cancelable, Exception e) {
        return false;
    }


    public static final class Factory {
        private final TheoDataSource.Factory dataSourceFactory;

        public Factory(TheoDataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * Each chunk source gets its own extractor, extractor wrapper and data source.
         */
        TheoChunkSource createTheoChunkSource(int trackType, Format fmt) {
            FragmentedMp4Extractor fragmentedMp4Extractor = new FragmentedMp4Extractor();
            ChunkExtractorWrapper chunkExtractorWrapper = new ChunkExtractorWrapper(fragmentedMp4Extractor, trackType, fmt);
            TheoDataSource dataSource = dataSourceFactory.createDataSource();
            return new TheoChunkSource(dataSource, chunkExtractorWrapper);
        }
    }
}
