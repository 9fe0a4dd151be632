/*
 * Wraps one TheoMediaSource for JavaScript. JavaScript adds a video or audio buffer by passing a
 * JSON array of format descriptions. Each call builds a TrackWrapper over the player's track
 * selector, registers it with the media source and returns it as an ExoSourceBuffer. prepare hands
 * the source to the player on its first call and asks for a hard quality switch on later calls.
 * endOfStream records the final duration, and unload releases the source and forgets the buffers.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.webkit.JavascriptInterface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.gson.Gson;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.AudioFormatDTO;
import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.TrackWrapper;
import com.valsafen.android.internal.exoplayer.VideoFormatDTO;

import java.util.ArrayList;
import java.util.List;

public class ExoMediaSource {

  private final TheoMediaSource mediaSource;
  private final TheoExoPlayer player;
  private final List<ExoSourceBuffer> sourceBuffers;
  /**
   * Set by the first prepare call, so later calls switch quality instead of preparing again.
   * unload leaves it unchanged.
   */
  private boolean prepared;
  private boolean ended;
  private JavaScriptCallbackHandler exoJSCallbackHandler;

  ExoMediaSource(TheoMediaSource mediaSource, TheoExoPlayer player, JavaScriptCallbackHandler exoJSCallbackHandler) {
    this.mediaSource = mediaSource;
    this.player = player;
    this.exoJSCallbackHandler = exoJSCallbackHandler;
    // The capacity is only an initial size; any number of buffers can be added.
    sourceBuffers = new ArrayList<>(2);
    prepared = false;
    ended = false;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public boolean isEnded() {
    return ended;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public ExoSourceBuffer addVideoSourceBuffer(String labelness, String formats) {
    // Every format in the array is converted with the same labelness value, and that value also
    // becomes the track id of the wrapper.
    Format[] videoFormats = createVideoFormats(labelness, formats);
    TrackGroup group = new TrackGroup(videoFormats);
    TrackWrapper trackWrapper = new TrackWrapper(labelness, C.TRACK_TYPE_VIDEO, group, player.getTrackSelector());
    ExoSourceBuffer sourceBuffer = new ExoSourceBuffer(trackWrapper, mediaSource);
    // The track is registered with the media source before the buffer is handed back, so appends
    // through the returned buffer reach a known track.
    mediaSource.addTrack(trackWrapper);
    sourceBuffers.add(sourceBuffer);
    return sourceBuffer;
  }

  private Format[] createVideoFormats(String labelness, String formats) {
    final Gson gson = new Gson();
    // Gson returns null for a null input or the JSON literal null, and the length access below
    // then throws a NullPointerException. An empty array yields an empty Format array.
    VideoFormatDTO[] videoFormatDTOS = gson.fromJson(formats, VideoFormatDTO[].class);
    Format[] videoFormats = new Format[videoFormatDTOS.length];
    for (int i = 0; i < videoFormats.length; i++) {
      videoFormats[i] = videoFormatDTOS[i].toExoFormat(labelness);
    }
    return videoFormats;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public ExoSourceBuffer addAudioSourceBuffer(String labelness, String formats) {
    // Follows the video path step for step, but parses audio format DTOs and tags the track as
    // audio.
    Format[] audioFormats = createAudioFormats(labelness, formats);
    TrackGroup group = new TrackGroup(audioFormats);
    TrackWrapper trackWrapper = new TrackWrapper(labelness, C.TRACK_TYPE_AUDIO, group, player.getTrackSelector());
    ExoSourceBuffer sourceBuffer = new ExoSourceBuffer(trackWrapper, mediaSource);
    mediaSource.addTrack(trackWrapper);
    sourceBuffers.add(sourceBuffer);
    return sourceBuffer;
  }

  private Format[] createAudioFormats(String labelness, String formats) {
    final Gson gson = new Gson();
    AudioFormatDTO[] audioFormatDTOS = gson.fromJson(formats, AudioFormatDTO[].class);
    Format[] audioFormats = new Format[audioFormatDTOS.length];
    for (int i = 0; i < audioFormats.length; i++) {
      audioFormats[i] = audioFormatDTOS[i].toExoFormat(labelness);
    }
    return audioFormats;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void prepare(final long duration, final int callbackId) {
    // The callback is replaced on every call, so only the most recent callbackId is answered. When
    // the sample streams are initialised, JavaScript is notified and then the duration is applied.
    mediaSource.setTrackSelectedCallback(new TheoCallbackHandler() {
      @Override
      public void onSampleStreamsInitialised() {
        exoJSCallbackHandler.handle(callbackId);
        mediaSource.setDuration(duration);
      }
    });
    if (!prepared) {
      // The arguments are resetPosition = false and resetState = true.
      player.prepare(mediaSource, false, true);
      prepared = true;
    } else {
      player.getTrackSelector().doHardQualitySwitch();
    }
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void endOfStream(final long duration) {
    // The duration is applied directly here, without waiting for any callback. The ended flag is
    // read only through isEnded.
    mediaSource.setDuration(duration);
    ended = true;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void unload() {
    // The source is released before the buffer list is cleared. The ended and prepared flags keep
    // their values.
    mediaSource.releaseSource();
    sourceBuffers.clear();
  }
}
