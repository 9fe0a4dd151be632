/*
 * Gives ExoPlayer a single-period, seekable timeline and creates the TheoMediaPeriod that plays
 * the tracks registered through addTrack. The track wrapper list and callback handler are handed
 * to the period when it is created, so the list is shared and the callback must be set beforehand.
 * setDuration republishes the timeline only when the duration changes, and update asks the player
 * to continue loading through the period.
 */
package com.valsafen.android.internal.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class TheoMediaSource implements MediaSource {

    private static String TAG = "TheoMediaSource";

    /**
     * -1 marks that no duration has been reported yet.
     */
    private long durationUs;

    public static final class Factory {
        private final TheoChunkSource.Factory chunkSourceFactory;

        public Factory(TheoChunkSource.Factory chunkSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
        }

        public TheoMediaSource createTheoMediaSource() {
            return new TheoMediaSource(this.chunkSourceFactory, null, null);
        }
    }

    private final TheoChunkSource.Factory chunkSourceFactory;
    private final MediaSourceEventListener.EventDispatcher eventDispatcher;
    private TheoMediaPeriod mediaPeriod;
    private Listener sourceListener;
    private TheoCallbackHandler trackSelectedCallback;
    private final List<TrackWrapper> trackWrappers;

    private TheoMediaSource(TheoChunkSource.Factory chunkSourceFactory, Handler eventHandler, MediaSourceEventListener eventListener) {
        durationUs = -1L;

        this.chunkSourceFactory = chunkSourceFactory;
        this.eventDispatcher = new MediaSourceEventListener.EventDispatcher(eventHandler, eventListener);

        this.trackWrappers = new LinkedList<>();
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // nothing to do
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener listener) {
        sourceListener = listener;
        // Publishes a zero-length timeline untagged, then resets the duration so that any later
        // setDuration with a real duration publishes.
        updateTimeline(0L, false);
        durationUs = -1L;
    }

    public void setTrackSelectedCallback(TheoCallbackHandler theoCallbackHandler) {
        this.trackSelectedCallback = theoCallbackHandler;
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator) {
        // Only period index 0 exists in the single-period timeline.
        Assertions.checkArgument(mediaPeriodId.periodIndex == 0);
        this.mediaPeriod = new TheoMediaPeriod(
                this.chunkSourceFactory,
                this.eventDispatcher, allocator, this.trackWrappers, this.trackSelectedCallback);

        return mediaPeriod;
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((TheoMediaPeriod) mediaPeriod).release();
    }

    @Override
    public void releaseSource() {
        sourceListener = null;
    }

    ////// THEO SPECIFIC //////
    public void addTrack(TrackWrapper trackWrapper) {
        this.trackWrappers.add(trackWrapper);
    }

    public void update() {
        // Requires createPeriod to have run first; the period ignores the null argument.
        this.mediaPeriod.onContinueLoadingRequested(null);
    }

    //// PUBLIC

    public void setDuration(long durationUs) {
        // Unchanged durations are skipped: calling setDuration(10000000) twice refreshes the
        // timeline once.
        if (this.durationUs == durationUs) {
            return;
        }
        updateTimeline(durationUs, true);
        this.durationUs = durationUs;
    }

    /** Internal **/


    private void updateTimeline(long durationUs, boolean tag) {

        // The second argument marks the timeline as seekable.
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(durationUs, true);

        // There is no listener before prepareSource or after releaseSource, so updates made then
        // are dropped.
        if (sourceListener != null) {
            // The manifest is TAG for duration updates and null for the initial timeline.
            String str = tag
                    ? TAG
                    :
                    null;
            sourceListener.onSourceInfoRefreshed(this, timeline, str);
        }
    }

}
