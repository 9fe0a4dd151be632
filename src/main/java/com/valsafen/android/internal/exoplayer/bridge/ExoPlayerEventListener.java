/*
 * Turns ExoPlayer callbacks into JSON events sent to one JavaScript callback id. State changes
 * produce events only while the player has play-when-ready set. Errors and completed seeks always
 * produce an event. The other callbacks are ignored. onPlay and onPause are called from outside
 * the player and emit only when the player is READY.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.bridge.events.ExoPlayerEvent;
import com.valsafen.android.internal.exoplayer.bridge.events.ExoPlayerEventType;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

public class ExoPlayerEventListener implements Player.EventListener {

  private TheoExoPlayer player;
  private JavaScriptCallbackHandler callbackHandler;
  private int callbackId;

  public ExoPlayerEventListener(TheoExoPlayer player, JavaScriptCallbackHandler callbackHandler, int callbackId) {
    this.player = player;
    this.callbackHandler = callbackHandler;
    this.callbackId = callbackId;
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // The player's current play-when-ready flag is read instead of the parameter. When it is
    // false, no event is sent here. IDLE and BUFFERING map to PAUSE, READY to PLAY, and ENDED to
    // ENDED.
    if (player.getPlayWhenReady()) {
      switch (playbackState) {
        case ExoPlayer.STATE_IDLE:
        case ExoPlayer.STATE_BUFFERING:
          sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PAUSE));
          break;
        case ExoPlayer.STATE_READY:
          sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PLAY));
          break;
        case ExoPlayer.STATE_ENDED:
          sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ENDED));
          break;
      }
    }
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {

  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {
    // An error type not listed below is sent with an empty type string.
    String errorType = "";
    switch (error.type) {
      case ExoPlaybackException.TYPE_SOURCE:
        errorType = "Source";
        break;
      case ExoPlaybackException.TYPE_RENDERER:
        errorType = "Rendering";
        break;
      case ExoPlaybackException.TYPE_UNEXPECTED:
        errorType = "Unexpected";
        break;
    }
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ERROR, errorType));
  }

  @Override
  public void onPositionDiscontinuity(int reason) {

  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

  }

  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest) {

  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

  }

  @Override
  public void onSeekProcessed() {
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.SEEKED));
  }

  private void sendEvent(ExoPlayerEvent event) {
    // The event is serialised to JSON and delivered with the callback id fixed at construction.
    String jsonEvent = ValsaFenSerializer.toJson(event);
    callbackHandler.handle(callbackId, jsonEvent);
  }

  public void onPlay() {
    // If the player is still buffering, no PLAY is sent here. onPlayerStateChanged sends it later,
    // when the state reaches READY.
    if (player.getPlaybackState() == ExoPlayer.STATE_READY) {
      sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PLAY));
    }
  }

  public void onPause() {
    if (player.getPlaybackState() == ExoPlayer.STATE_READY) {
      sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PAUSE));
    }

  }
}
