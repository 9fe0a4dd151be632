/*
 * Keeps a running count of dropped video frames and reports the new total to the forwarder each
 * time the renderer reports drops. Every other video renderer callback is ignored. The total only
 * goes back to zero through reset.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class ExoVideoRendererEventListener implements VideoRendererEventListener {

    private final ExoPlayerEventForwarder forwarder;
    /**
     * Sum of all counts passed to onDroppedFrames since construction or the last reset.
     */
    private int totalMetricsDropped;

    public ExoVideoRendererEventListener(ExoPlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
        totalMetricsDropped = 0;
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        // nothing to do
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
                                          long initializationDurationMs) {
        // nothing to do
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        // nothing to do
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        // Counts are added, not replaced: drops of 3 and then 2 report 3 and then 5.
        totalMetricsDropped += count;
        forwarder.onMetricsChange(totalMetricsDropped);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // nothing to do
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        // nothing to do
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        // nothing to do
    }

    public void reset() {
        totalMetricsDropped = 0;
    }

}
