/*
 * Gives JavaScript a handle to one track of a media source. Initializer and media segments arrive
 * as ArrayBufferRef JSON and go into the TrackWrapper. After each media append the media source is
 * told to update. The buffer can also remove time ranges, report buffered ranges as JSON and
 * switch the active format. The timestamp offset is stored negated in the TrackWrapper and negated
 * again when read.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.webkit.JavascriptInterface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.gson.Gson;
import com.valsafen.android.internal.exoplayer.AudioFormatDTO;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.TrackWrapper;
import com.valsafen.android.internal.exoplayer.VideoFormatDTO;
import com.valsafen.android.internal.exoplayer.util.TimeRange;
import com.valsafen.android.internal.util.ArrayBufferRef;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

public class ExoSourceBuffer {

  private static final String TAG = "ExoSourceBuffer";

  private final TrackWrapper trackWrapper;

  private final TheoMediaSource theoMediaSource;
  /**
   * Set by endOfStream and cleared by reset. It is read only through isEnded.
   */
  private boolean ended;

  ExoSourceBuffer(TrackWrapper trackWrapper, TheoMediaSource theoMediaSource) {
    this.trackWrapper = trackWrapper;
    this.theoMediaSource = theoMediaSource;
    ended = false;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public long getTimestampOffsetInUs() {
    // Example: an offset of 10000000 µs set from JavaScript is stored as -10000000, and this
    // getter returns 10000000 again.
    return -trackWrapper.getSampleOffsetUs();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void setTimestampOffsetInUs(long sampleOffsetUs) {
    trackWrapper.setSampleOffsetUs(-sampleOffsetUs);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public boolean isEnded() {
    return ended;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void setActiveFormat(String formatStr) {
    // The track id is used as the labelness value, the same value the formats were converted with
    // when the buffer was created.
    String labelness = trackWrapper.getTrackId();
    // The track type decides whether the JSON is parsed as a video or an audio format DTO.
    Format format = isVideoBuffer() ? new Gson().fromJson(formatStr, VideoFormatDTO.class).toExoFormat(labelness)
      : new Gson().fromJson(formatStr, AudioFormatDTO.class).toExoFormat(labelness);
    trackWrapper.switchQuality(format);
  }

  private boolean isVideoBuffer() {
    return trackWrapper.getTrackType() == C.TRACK_TYPE_VIDEO;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void appendInitializer(String jsonData) {

    try {
      ArrayBufferRef arrayBufferRef = ArrayBufferRef.fromJson(jsonData);
      // Unlike append, an initializer does not trigger a media source update.
      trackWrapper.appendInitializer(arrayBufferRef);
    } catch(Exception e) {

      throw e;
    }
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void append(String jsonData, long startTimeMicros, long endTimeMicros){

    try {
      ArrayBufferRef arrayBufferRef = ArrayBufferRef.fromJson(jsonData);
      // Both bounds are in microseconds.
      TimeRange range = TimeRange.fromMicroSeconds(startTimeMicros, endTimeMicros);
      trackWrapper.append(arrayBufferRef, range);
      // The update runs after each append, so the media source sees the newly added data.
      theoMediaSource.update();
    } catch(Exception e) {

      throw e;
    }
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void remove(long startMicros, long endMicros) {
    try {
      TimeRange range = TimeRange.fromMicroSeconds(startMicros, endMicros);
      trackWrapper.remove(range);
    } catch(Exception e) {

      throw e;
    }
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public String buffered() {
    // Buffered ranges are returned as a JSON string.
    return ValsaFenSerializer.toJson(trackWrapper.getBuffered());
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void endOfStream() {
    trackWrapper.endOfStream();
    ended = true;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void reset() {
    // The track's data is cleared and ended is reset, so the buffer accepts appends again.
    trackWrapper.resetData();
    ended = false;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void unload() {
    // Only the track is unloaded; the ended flag keeps its value.
    trackWrapper.unload();
  }

}
