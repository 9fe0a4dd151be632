/*
 * Reports one media session at a time to Adobe's MediaHeartbeat SDK by turning player callbacks
 * into session start, play, pause, seek and complete calls. The constructor builds the heartbeat
 * from a config map. initMedia is expected to run before seek events, because it builds the media
 * object and context data those events pass along, and it starts the session. isSessionActive lets
 * a later initMedia close the previous session, and seeking pairs each SeekStart with one
 * SeekComplete. The SDK reads playerCurrentTime and startupTime back through the delegate methods
 * getCurrentPlaybackTime and getQoSObject.
 */
package be.zaltator.RNValsaFen.Analytics;

import android.util.Log;

import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.adobe.primetime.va.simple.MediaObject;
import com.facebook.react.bridge.ReadableMap;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.api.event.player.TimeUpdateEvent;

import java.util.HashMap;
import java.util.Map;

public class AdobeMediaHeartBeat implements MediaHeartbeat.MediaHeartbeatDelegate {
    /**
     * Last position from TIMEUPDATE, returned to the SDK by getCurrentPlaybackTime and reset to 0
     * when initMedia replaces an active session.
     */
    private double playerCurrentTime = 0.0;
    private boolean isSessionActive = false;
    private boolean seeking = false;
    private double startupTime = 0.0;
    /**
     * Wall-clock start of the current session in milliseconds; 0 means no measurement is pending,
     * so only the first onPlay after initMedia records startup time.
     */
    private long sessionStartMillis = 0L;

    MediaHeartbeat heartbeat;
    MediaObject mediaObject;
    Map<String, String> contextData;


    /**
     * Takes server, channel, ovp, app version, player name and the ssl and debug flags from the JS
     * config, and passes this instance as delegate so the SDK can poll playback time and QoS.
     */
    public AdobeMediaHeartBeat(ReadableMap config) {
        MediaHeartbeatConfig heartbeatConfig = new MediaHeartbeatConfig();
        heartbeatConfig.trackingServer = config.getString("trackingServer");
        heartbeatConfig.channel = config.getString("channel");
        heartbeatConfig.ovp = config.getString("ovp");
        heartbeatConfig.appVersion = config.getString("appVersion");
        heartbeatConfig.playerName = config.getString("playerName");
        heartbeatConfig.ssl = config.getBoolean("ssl");
        heartbeatConfig.debugLogging = config.getBoolean("debug");

        this.heartbeat = new MediaHeartbeat(this, heartbeatConfig);
        Log.d("Heartbeat","initialized");
    }

    public void initMedia(ReadableMap config) {
        // Ends the previous session before starting a new one so the two never overlap, and clears
        // the position so the new session does not start at the old media's time.
        if (heartbeat != null && isSessionActive) {
            heartbeat.trackSessionEnd();
            playerCurrentTime = 0.0;
        }

        mediaObject = this.getMediaObject(config);
        // Entries with a null value are dropped, and every other value must already be a String or
        // the cast throws ClassCastException.
        HashMap<String,Object> rawContextdata = config.getMap("contextData").toHashMap();
        contextData = new HashMap<>();
        for (String key : rawContextdata.keySet()) {
            Object value = rawContextdata.get(key);
            if (value != null) {
                contextData.put(key, (String)value);
            }
        }

        // Startup time is in seconds, e.g. 12345 ms becomes 12.345, measured from the session
        // start to the first play. It is read later by getQoSObject.
        startupTime = 0.0;
        sessionStartMillis = System.currentTimeMillis();
        this.heartbeat.trackSessionStart(this.mediaObject, contextData);
        // Clearing seeking keeps a seek left open by the previous media from producing a stray
        // SeekComplete in this session.
        isSessionActive = true;
        seeking = false;
        Log.d("Heartbeat","Media initialized, track session start");
    }

    protected MediaObject getMediaObject(ReadableMap config) {
        // isLive selects the stream type "live" or "vod"; the length is passed on unchanged.
        boolean isLive = config.getBoolean("isLive");
        MediaObject mediaObject = MediaHeartbeat.createMediaObject(
                config.getString("name"),
                config.getString("mediaId"),
                config.getDouble("length"),
                isLive ? "live" : "vod",
                MediaHeartbeat.MediaType.Video);

        // When no standard metadata map is given, an empty map is stored, so the metadata key is
        // set in every case.
        ReadableMap standardMetaData = config.getMap("standardMetaData");
        mediaObject.setValue(
                "media_standard_content_metadata",
                standardMetaData != null ? standardMetaData.toHashMap() : new HashMap<>());

        return mediaObject;
    }

    public void onPlay() {
        // With a session start at 5000 ms and a first play at 7500 ms, startup time becomes 2.5;
        // zeroing the timestamp stops later resumes from overwriting it.
        if (sessionStartMillis > 0L) {
            startupTime = (double) (System.currentTimeMillis() - sessionStartMillis) / 1000.0;
            sessionStartMillis = 0L;
        }
        this.heartbeat.trackPlay();
        Log.d("Heartbeat","Track play");
    }

    public void onPause(PauseEvent event) {
        // A pause that arrives mid-seek first closes the open seek, so SeekStart and SeekComplete
        // stay paired before trackPause.
        if (seeking) {
            this.heartbeat.trackEvent(MediaHeartbeat.Event.SeekComplete, this.mediaObject, this.contextData);
            seeking = false;
        }
        this.heartbeat.trackPause();
        Log.d("Heartbeat","Paused");
    }

    public void onTimeUpdate(TimeUpdateEvent event) {
        playerCurrentTime = event.getCurrentTime();
    }

    public void onSeeking(SeekingEvent event) {
        // Repeated SEEKING events during one scrub produce a single SeekStart.
        if (!seeking) {
            seeking = true;
            this.heartbeat.trackEvent(MediaHeartbeat.Event.SeekStart, this.mediaObject, this.contextData);
            Log.d("Heartbeat","Seeking event");
        }
        else {
            Log.d("Heartbeat", "Seeking not logged");
        }
    }

    public void onSeeked(SeekedEvent event) {
        // A SEEKED with no open seek, for instance one already closed by onPause, is not reported.
        if (seeking) {
            seeking = false;
            this.heartbeat.trackEvent(MediaHeartbeat.Event.SeekComplete, this.mediaObject, this.contextData);
            Log.d("Heartbeat","Seeked");
        }
        else {
            Log.d("Heartbeat","Seeking not active. Not tracking");
        }
    }

    /**
     * trackComplete comes before trackSessionEnd, and clearing the flag stops the next initMedia
     * from ending this session again.
     */
    public void onEnded(EndedEvent event) {
        this.heartbeat.trackComplete();
        this.heartbeat.trackSessionEnd();
        isSessionActive = false;
        Log.d("Heartbeat","Complete and session End");
    }

    /**
     * Ends the session without trackComplete, so the media is not reported as finished.
     */
    public void onDestroy(DestroyEvent event) {
        this.heartbeat.trackSessionEnd();
        isSessionActive = false;
        Log.d("Heartbeat","Session ended on destroy");
    }

    @Override
    public MediaObject getQoSObject() {
        // Only startup time is reported; bitrate, frame rate and dropped frames are passed as 0.
        return  MediaHeartbeat.createQoSObject(0L, startupTime, 0.0, 0L);
    }

    @Override
    public Double getCurrentPlaybackTime() {
        return playerCurrentTime;
    }

    /**
     * Same complete-then-end sequence as onEnded, but started by the host instead of a player
     * event.
     */
    public void onStopped() {
        this.heartbeat.trackComplete();
        this.heartbeat.trackSessionEnd();
        isSessionActive = false;
        Log.d("Heartbeat","Session onStopped");
    }
}
