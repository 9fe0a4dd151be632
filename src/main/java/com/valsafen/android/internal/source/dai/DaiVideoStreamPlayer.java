package com.valsafen.android.internal.source.dai;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.internal.player.PlayerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * VideoStreamPlayer implementation bridging the Google DAI SDK and the ValsaFen Android SDK.
 */
class DaiVideoStreamPlayer implements VideoStreamPlayer {

    private OnLoadedListener onLoadedListener;

    /**
     * Playback position in seconds, from TIMEUPDATE. A value of 0 is read as "not known yet".
     */
    private double currentTime;
    private List<VideoStreamPlayerCallback> videoStreamPlayerCallbacks = new ArrayList<>();
    private EventListener<TimeUpdateEvent> timeUpdateListener = new EventListener<TimeUpdateEvent>() {
        @Override
        public void handleEvent(TimeUpdateEvent timeUpdate) {
            currentTime = timeUpdate.getCurrentTime();
        }
    };

    private PlayerImpl player;

    /**
     * Once set, every IMA callback returns early, because unload() nulls the player and the
     * collections.
     */
    private boolean unloaded = false;

    DaiVideoStreamPlayer(PlayerImpl player) {
        this.player = player;
    }

    /**
     * Method to set a listener triggered when a stream is loaded by the ValsaFen Android SDK, so that the process can continue in
     * {@link DaiStreamManagerBridge#loadUrl(String, List)}.
     *
     * @param onLoadedListener listener to call a function to forward the event to the frontend.
     */
    void setOnLoadedListener(OnLoadedListener onLoadedListener) {
        this.onLoadedListener = onLoadedListener;
    }

    /**
     * Called by the DAI SDK to forward a play request to ValsaFen Android SDK.
     *
     * @param streamUrl stream to forward to frontend and start playout.
     * @param subtitles sidecar subtitles read from the media.
     */
    @Override
    public void loadUrl(String streamUrl, List<HashMap<String, String>> subtitles) {
        if (unloaded) { return; }
        // Time updates are only tracked once a stream URL has arrived.
        this.player.addEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
        if (onLoadedListener != null) {
            onLoadedListener.onLoaded(streamUrl, subtitles);
        }
    }

    /**
     * @return Mocked volume of the ValsaFen Android SDK as on a value between 0 and 100.
     */
    @Override
    public int getVolume() {
        if (unloaded) { return 0; }
        // Scales the player volume from 0–1 to 0–100, truncating; for example 0.756 becomes 75.
        return (int) (player.getVolume() * 100);
    }

    /**
     * Registers the callback for the DAI to get informed about player events.
     *
     * @param videoStreamPlayerCallback VideoStreamPlayerCallback for events that need to be communicated to the DAI.
     */
    @Override
    public void addCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
        if (unloaded) { return; }
        videoStreamPlayerCallbacks.add(videoStreamPlayerCallback);
    }

    @Override
    public void removeCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
        if (unloaded) { return; }
        videoStreamPlayerCallbacks.remove(videoStreamPlayerCallback);
    }

    @Override
    public void onAdBreakStarted() {
        // noop, unsupported
    }

    @Override
    public void onAdBreakEnded() {
        // noop, unsupported
    }

    @Override
    public void onAdPeriodStarted() {
        // noop, unsupported
    }

    @Override
    public void onAdPeriodEnded() {
        // noop, unsupported
    }

    /**
     * Called by the DAI SDK to seek the ValsaFen Android instance for snapback in time,
     * when a DAI ad break occurred between the current position and the seek-to time.
     *
     * @param seekToTimeMs in milliseconds, to snapback to.
     */
    @Override
    public void seek(long seekToTimeMs) {
        if (unloaded) { return; }
        // Converts milliseconds to seconds; for example 90500 ms becomes 90.5 s.
        this.player.setCurrentTime((double) seekToTimeMs / 1000);
    }

    /**
     * Feeds the state of the ValsaFen Android SDK into the DAI SDK.
     * @return VideoProgressUpdate with duration and current time of the ValsaFen Android SDK.
     */
    @Override
    public VideoProgressUpdate getContentProgress() {
        // Reports not-ready until a time update has arrived and the duration is known. Otherwise
        // values are sent in milliseconds; for example 12.3456 s becomes 12345 ms.
        if (unloaded || currentTime == 0 || player.getDuration() == 0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        } else {
            return new VideoProgressUpdate(
                    (long) (currentTime * 1000),
                    (long) (player.getDuration() * 1000));
        }
    }

    /**
     * Called from {@link DaiManager#processTimedMetadata(String)} to forward ID3 tags read from the media to the DAI SDK.
     *
     * @param userText ID3 tags as a single string.
     */
    void onUserTextReceived(String userText) {
        if (unloaded) { return; }
        for (VideoStreamPlayerCallback videoStreamPlayerCallback : videoStreamPlayerCallbacks) {
            videoStreamPlayerCallback.onUserTextReceived(userText);
        }
    }

    /**
     * Keeps the player reference, so the object can still receive a new loadUrl.
     */
    void reset() {
        this.player.removeEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
        videoStreamPlayerCallbacks.clear();
        currentTime = 0;
    }

    void unload() {
        // The flag is set first, so calls arriving after the fields below are nulled return early
        // instead of dereferencing them.
        unloaded = true;
        reset();
        timeUpdateListener = null;
        onLoadedListener = null;
        videoStreamPlayerCallbacks = null;
        this.player = null;
    }

    interface OnLoadedListener {
        void onLoaded(String streamUrl, List<HashMap<String, String>> subtitles);
    }
}
