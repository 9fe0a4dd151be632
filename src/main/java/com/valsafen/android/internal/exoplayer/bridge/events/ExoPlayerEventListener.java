/*
 * Adapts player callbacks for the forwarder. Timeline changes become duration updates, state
 * changes become play, pause or ended events, errors become a short cause string, and processed
 * seeks become seeked events. Every other callback is accepted and does nothing.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;

public class ExoPlayerEventListener implements Player.EventListener {

    private final ExoPlayerEventForwarder forwarder;
    private final TheoExoPlayer player;

    public ExoPlayerEventListener(ExoPlayerEventForwarder forwarder, TheoExoPlayer player) {
        this.forwarder = forwarder;
        this.player = player;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        // A null manifest returns before the timeline is read, so no duration is sent for that
        // change.
        if (manifest == null) {
            return;
        }
        // Only the first period is read, and its durationUs value in microseconds is forwarded
        // unchanged.
        final Timeline.Period period = new Timeline.Period();
        timeline.getPeriod(0, period);
        long duration = period.durationUs;

        forwarder.onDurationChange(duration);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The flag is read from the player, not taken from the argument; while it is false, no
        // state change is forwarded at all.
        if (!player.getPlayWhenReady()) {
            return;
        }
        switch (playbackState) {
            // Idle and buffering both count as a pause; a state value outside the four listed
            // sends nothing.
            case Player.STATE_IDLE:
            case Player.STATE_BUFFERING:
                forwarder.onPause();
                break;
            case Player.STATE_READY:
                forwarder.onPlay();
                break;
            case Player.STATE_ENDED:
                forwarder.onEnded();
                break;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only the error type is forwarded, not its message; for a type other than the three
        // listed, the cause stays empty and an error event is still sent.
        String cause = "";
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                cause = "Source";
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                cause = "Rendering";
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                cause = "Unexpected";
                break;
        }
        forwarder.onError(cause);
    }

    @Override
    public void onSeekProcessed() {
        forwarder.onSeeked();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        // nothing to do
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // nothing to do
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // nothing to do
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // nothing to do
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // nothing to do
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // nothing to do
    }

}
