/*
 * Video renderer listener that leaves the first decoder initialization alone. On each later one it
 * makes the player seek slightly back and then forward to the same position. Every other callback
 * does nothing.
 */
package com.valsafen.android.internal.exoplayer;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class ExoDecoderResetter implements VideoRendererEventListener {
  private TheoExoPlayer player;
  /**
   * True until the first decoder initialization arrives, so starting playback triggers no seeks.
   */
  private boolean firstTime = true;

  public ExoDecoderResetter(TheoExoPlayer player) {
    this.player = player;
  }

  @Override
  public void onVideoEnabled(DecoderCounters counters) {

  }

  @Override
  public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    if (firstTime) {
      firstTime = false;
      return;
    }
    // On every later decoder initialization, seek back and forth around the current position.
    long now = player.getCurrentPosition();
    // getCurrentPosition is in milliseconds: at 5000 ms this seeks to 4999 and then back to 5000.
    player.seekTo(now-1);
    player.seekTo(now);
  }

  @Override
  public void onVideoInputFormatChanged(Format format) {

  }

  @Override
  public void onDroppedFrames(int count, long elapsedMs) {

  }

  @Override
  public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

  }

  @Override
  public void onRenderedFirstFrame(Surface surface) {

  }

  @Override
  public void onVideoDisabled(DecoderCounters counters) {

  }
}
