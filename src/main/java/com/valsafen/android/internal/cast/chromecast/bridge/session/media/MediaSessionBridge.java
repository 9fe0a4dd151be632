/*
 * Mirrors the receiver's media state into fields that JavaScript reads through annotated getters,
 * and forwards play, pause, seek, stop and track selection commands to the RemoteMediaClient.
 * State arrives from a progress listener polled every 200 ms and from MediaSession's callback,
 * which calls onStatusUpdated and updateMediaMetadata. Commands are posted to the main looper, and
 * their PendingResults are reported to the JavaScript callback id through PendingResultHelper with
 * a 3000 ms timeout; an IllegalStateException instead reports an error and goes to the session's
 * exception handler. Update listeners, registered by JavaScript id, receive only a boolean saying
 * whether media is active. onDestroy stops the progress listener, reports the media as idle and
 * interrupted, and drops every listener.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session.media;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.gson.JsonSyntaxException;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.cast.chromecast.MediaInfoHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.CastBridgeJsListenerHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.pendingresult.PendingResultHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.session.Session;
import com.valsafen.android.internal.util.AsyncListener;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * MediaSessionBridge manages the link between the javascript Media object and the native Media object within the
 * Chromecast framework. All calls into the javascript Media object must be handled here. The class will also
 * take care of updating the internal values, triggering the listeners and executing the requests on native layer.
 */
public class MediaSessionBridge {

    private final RemoteMediaClient remoteMediaClient;
    private final JavaScriptCallbackHandler callbackHandler;
    private final CastBridgeJsListenerHandler jsListenerHandler;
    private final Session.IllegalCastStateExceptionHandler illegalStateExceptionHandler;

    /**
     * Commands arriving through the JavaScript interface are posted here, so they reach the
     * RemoteMediaClient on the main thread.
     */
    private final Handler handler;
    /**
     * Keyed by the JavaScript listener id; adding an id that is already present replaces its
     * listener.
     */
    private final Map<Integer, AsyncListener> updateListeners = new ConcurrentHashMap<>();
    /**
     * Guarded by synchronizing on the list itself, both when it is rebuilt and when it is
     * serialized.
     */
    private final List<String> capabilities = new ArrayList<>();
    private String contentId;
    private String contentType;
    private JSONObject customData;
    private JSONObject sourceDescription;
    /**
     * Progress and duration are kept in milliseconds; the getters convert them to seconds.
     */
    private long progress = 0;
    private long duration = 0;
    private double playbackRate = 1;
    private JSONObject tracks;
    private JSONObject buffers;
    /**
     * Empty until the first metadata update replaces it with the receiver's active track ids.
     */
    private long[] activeTrackIds = new long[0];
    /**
     * Stays UNKNOWN and null until the first status update; onDestroy forces IDLE with
     * INTERRUPTED.
     */
    private MediaPlayerState mediaPlayerState = MediaPlayerState.UNKNOWN;
    private IdleReason idleReason = null;

    MediaSessionBridge(RemoteMediaClient remoteMediaClient,
                       JavaScriptCallbackHandler callbackHandler,
                       CastBridgeJsListenerHandler castBridgeJsListenerHandler,
                       Session.IllegalCastStateExceptionHandler illegalCastStateExceptionHandler) {
        this.remoteMediaClient = remoteMediaClient;
        this.callbackHandler = callbackHandler;
        this.jsListenerHandler = castBridgeJsListenerHandler;
        this.illegalStateExceptionHandler = illegalCastStateExceptionHandler;

        this.handler = new Handler(Looper.getMainLooper());

        // Snapshot of the item playing at construction; with no current item, content id, content
        // type and custom data stay null and duration stays 0.
        if (this.remoteMediaClient.getCurrentItem() != null) {
            this.contentId = this.remoteMediaClient.getCurrentItem().getMedia().getContentId();
            this.contentType = this.remoteMediaClient.getCurrentItem().getMedia().getContentType();
            // contentId, contentType and customData are assigned only here, so later media changes
            // do not update them.
            this.customData = this.remoteMediaClient.getCurrentItem().getCustomData();
            // sourceDescription starts from the item's custom data; updateMediaMetadata later
            // replaces it when the status custom data carries one.
            this.sourceDescription = customData != null ? customData.optJSONObject("sourceDescription") : null;
            // setDurationMs may notify listeners here, but none are registered yet, so it only
            // stores the value.
            this.setDurationMs(this.remoteMediaClient.getCurrentItem().getMedia().getStreamDuration());
        }

        // The client reports position and duration every 200 ms until onDestroy removes this
        // listener.
        this.remoteMediaClient.addProgressListener(progressListener, 200);
        updateInternalCapabilities();
    }
    /**
     * Only IllegalStateException is caught; the JavaScript callback gets an error and the session
     * handler sees the exception.
     */
    private void postToMainWErrorCB(final Runnable runnable, final int callbackId01) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (IllegalStateException e) {
                    MediaSessionBridge.this.callbackHandler.error(callbackId01);
                    illegalStateExceptionHandler.onIllegalStateException(e);
                }
            }
        });
    }

    // RemoteMediaClient Listeners

    /**
     * Listen for progress updates with the normal Chromecast progress listener.
     */
    private RemoteMediaClient.ProgressListener progressListener = new RemoteMediaClient.ProgressListener() {
        @Override
        public void onProgressUpdated(long progressMs, long durationMs) {
            // A progress tick can notify update listeners, because setDurationMs does so whenever
            // the duration changes.
            MediaSessionBridge.this.setProgressMs(progressMs);
            MediaSessionBridge.this.setDurationMs(durationMs);
        }
    };

    // Event handlers of remoteMediaListener

    /**
     * Listener for Chromecast MediaStatus update events.
     */
    void onStatusUpdated() {
        // Idle reason and player state are stored before notifyUpdateListeners runs, so the active
        // flag is computed from fresh values.
        this.setIdleReason(remoteMediaClient.getIdleReason());
        this.setMediaState(remoteMediaClient.getPlayerState());

        // Without a MediaStatus the last known progress is kept.
        if (remoteMediaClient.getMediaStatus() != null) {
            this.setProgressMs(remoteMediaClient.getMediaStatus().getStreamPosition());
        }

        this.updateMediaMetadata();
        notifyUpdateListeners();
    }

    /**
     * Retrieve MediaStatus and update the tracks, buffers and source description from its custom data.
     */
    void updateMediaMetadata() {
        MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
        if (mediaStatus != null && mediaStatus.getMediaInfo() != null) {
            JSONObject customData = mediaStatus.getCustomData();
            JSONObject tracks = null;
            // With no status custom data, tracks are built from the media info's tracks, while
            // buffers and sourceDescription keep their previous values.
            if (customData == null) {
                tracks = MediaInfoHelper.createJsonTracks(mediaStatus.getMediaInfo().getMediaTracks());
            } else {
                // With custom data, each of tracks, buffers and sourceDescription is replaced only
                // when its key holds a JSON object; a missing key keeps the old value.
                tracks = customData.optJSONObject("tracks");

                JSONObject buffers = customData.optJSONObject("buffers");
                if (buffers != null) {
                    this.buffers = buffers;
                }

                JSONObject sourceDescription = customData.optJSONObject("sourceDescription");
                if (sourceDescription != null) {
                    this.sourceDescription = sourceDescription;
                }
            }

            if (tracks != null) {
                this.tracks = tracks;
            }

            // Active track ids and playback rate are taken from every status that carries media
            // info.
            this.activeTrackIds = mediaStatus.getActiveTrackIds();
            this.playbackRate = mediaStatus.getPlaybackRate();

            // Capabilities are rebuilt from the same status read above.
            updateInternalCapabilities();
        }
    }

    private void updateInternalCapabilities() {
        synchronized (capabilities) {
            // Cleared before the null check, so with no MediaStatus the list ends up empty; for
            // example, a receiver supporting only pause and seek yields ["PAUSE","SEEK"].
            capabilities.clear();
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            if (mediaStatus == null) {
                return;
            }

            if (mediaStatus.isMediaCommandSupported(MediaStatus.COMMAND_PAUSE)) {
                capabilities.add("PAUSE");
            }

            if (mediaStatus.isMediaCommandSupported(MediaStatus.COMMAND_SEEK)) {
                capabilities.add("SEEK");
            }

            if (mediaStatus.isMediaCommandSupported(MediaStatus.COMMAND_SET_VOLUME)) {
                capabilities.add("STREAM_VOLUME");
            }

            if (mediaStatus.isMediaCommandSupported(MediaStatus.COMMAND_TOGGLE_MUTE)) {
                capabilities.add("STREAM_MUTE");
            }
        }
    }

    // Media Properties
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getContentId() {
        return contentId;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getContentType() {
        return contentType;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public JSONObject getCustomData() {
        return customData;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getSourceDescription() {
        // Returned as a JSON string, or null when no source description is known.
        return sourceDescription != null ? sourceDescription.toString() : null;
    }

    private void setProgressMs(long progressMs) {
        // Negative positions are ignored and the last valid progress is kept.
        if (progressMs >= 0) {
            progress = progressMs;
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public double getEstimatedTime() {
        // Milliseconds to seconds as a double; for example, 1500 ms returns 1.5.
        return progress / 1000.0;
    }

    private void setDurationMs(long durationMs) {
        if (durationMs >= 0) {
            // Listeners are notified before the new value is stored; for example, going from 0 to
            // 60000 ms notifies once, and a repeated 60000 does not.
            if (durationMs != duration) {
                notifyUpdateListeners();
            }
            duration = durationMs;
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public double getDuration() {
        return duration / 1000.0;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getBuffers() {
        return buffers != null ? buffers.toString() : null;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void getStatus(int cb) {
        // Pushes the current active flag to every update listener, then resolves callback cb.
        notifyUpdateListeners();
        callbackHandler.handle(cb);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public double getPlaybackRate() {
        return playbackRate;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getTracks() {
        return tracks != null ? tracks.toString() : null;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setActiveTrackIds(final String activeIdsJson, final int callbackId01) {
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parses a JSON array such as "[1,2]"; malformed JSON reports an error to the
                    // callback without contacting the receiver.
                    long[] castActiveIds = ValsaFenSerializer.fromJson(activeIdsJson, long[].class);
                    MediaSessionBridge.this.setStdResultCallback(callbackId01, remoteMediaClient.setActiveMediaTracks(castActiveIds));
                } catch (JsonSyntaxException e) {
                    MediaSessionBridge.this.callbackHandler.error(callbackId01);
                }
            }
        }, callbackId01);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getActiveTrackIds() {
        return ValsaFenSerializer.toJson(activeTrackIds);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getMediaPlayerState() {
        return mediaPlayerState.name();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getIdleReason() {
        // An idle reason is exposed only while the player is IDLE; in every other state this
        // returns null.
        String castIdleReason = idleReason == null ? null : idleReason.name();
        return mediaPlayerState == MediaPlayerState.IDLE ? castIdleReason : null;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getSupportedMediaCommands() {
        synchronized (capabilities) {
            // Serialized while holding the list's lock, so it never sees a half-rebuilt list.
            return ValsaFenSerializer.toJson(capabilities);
        }
    }

    // Media Listeners

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addUpdateListener(final int listenerId) {
        // The wrapper forwards the active boolean to the JavaScript listener with this id.
        addUpdateListener(listenerId, new AsyncListener<Boolean>() {
            @Override
            public void listen(Boolean eventJson, DoneCallback doneCallback) {
                jsListenerHandler.handleWithCallback(listenerId, doneCallback, eventJson);
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void removeUpdateListener(final int listenerId) {
        // Removing an id that was never added has no effect.
        updateListeners.remove(listenerId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void play(final int callbackId01) {
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {
                setStdResultCallback(callbackId01, remoteMediaClient.play());
            }
        }, callbackId01);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void pause(final int callbackId01) {
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {
                setStdResultCallback(callbackId01, remoteMediaClient.pause());
            }
        }, callbackId01);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void seek(final double currentTime01, final String resumeState, final int callbackId01) {
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {
                // Seconds are converted to milliseconds and truncated; for example, 12.3456
                // becomes 12345 ms.
                setStdResultCallback(callbackId01, remoteMediaClient.seek((long) (currentTime01 * 1000), jsResumeStateToJava(resumeState)));
            }
        }, callbackId01);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void stop(final int callbackId01) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "MediaSessionBridge stop() cb [" + callbackId01 + "]");
        }

        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {
                setStdResultCallback(callbackId01, remoteMediaClient.stop());
            }
        }, callbackId01);
    }

    // Utility functions

    private <T> void addUpdateListener(Integer listenerId, AsyncListener<T> listener) {
        updateListeners.put(listenerId, listener);
    }

    private void notifyUpdateListeners() {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "MediaSessionBridge notifyUpdateListeners updateListeners.size() [" + updateListeners.size() + "]");
        }

        // Iterates over a copy, so listeners added or removed during notification do not affect
        // this pass.
        List<AsyncListener> updateListenersCopy = new ArrayList<>(updateListeners.values());

        // Listeners only receive whether the media is active.
        boolean mediaActive = (mediaPlayerState != MediaPlayerState.IDLE)
                || ((idleReason != IdleReason.NONE) && (idleReason != IdleReason.FINISHED) && (idleReason != IdleReason.INTERRUPTED));

        // Media counts as active in any state but IDLE, and also while IDLE unless the reason is
        // NONE, FINISHED or INTERRUPTED; IDLE with a null reason therefore counts as active.
        for (AsyncListener updateListener: updateListenersCopy) {
            updateListener.listen(mediaActive, DoneCallback.NOOP_DONECALLBACK);
        }
    }

    private void setStdResultCallback(int callbackId01, PendingResult<RemoteMediaClient.MediaChannelResult> result) {
        // Commands use a 3000 ms timeout by default.
        setStdResultCallback(callbackId01, result, 3000L);
    }

    private void setStdResultCallback(int callbackId01, PendingResult<RemoteMediaClient.MediaChannelResult> result, long timeoutMs) {
        // PendingResultHelper reports the result for callbackId01 through callbackHandler, using
        // the given timeout.
        PendingResultHelper.handleResultCallbackWithId(callbackId01, result, timeoutMs, callbackHandler);
    }

    private void setIdleReason(int idleReason) {
        // Converts the receiver's integer idle reason to the IdleReason enum.
        setIdleReason(IdleReason.fromInt(idleReason));
    }

    private void setIdleReason(IdleReason idleReason) {
        this.idleReason = idleReason;
    }

    private void setMediaState(int mediaPlayerState) {
        // Converts the receiver's integer player state to the MediaPlayerState enum.
        setMediaSessionState(MediaPlayerState.fromInt(mediaPlayerState));
    }

    private void setMediaSessionState(MediaPlayerState mediaPlayerState) {
        this.mediaPlayerState = mediaPlayerState;
    }

    /**
     * Any string other than the two known states keeps the current play/pause state; a null string
     * also keeps it.
     */
    public int jsResumeStateToJava(String resumeState) {
        if (resumeState == null) {
            return RemoteMediaClient.RESUME_STATE_UNCHANGED;
        }
        switch (resumeState) {
            case "PLAYBACK_START":
                return RemoteMediaClient.RESUME_STATE_PLAY;
            case "PLAYBACK_PAUSE":
                return RemoteMediaClient.RESUME_STATE_PAUSE;
            default:
                return RemoteMediaClient.RESUME_STATE_UNCHANGED;
        }
    }

    public void onDestroy() {
        // Stops progress polling, so no later tick can change duration or trigger a notification.
        remoteMediaClient.removeProgressListener(progressListener);
        // IDLE with INTERRUPTED makes the active flag false, so the final notification tells
        // listeners the media ended.
        setMediaSessionState(MediaPlayerState.IDLE);
        setIdleReason(IdleReason.INTERRUPTED);
        notifyUpdateListeners();
        // Cleared after the final notification, so later notifications reach no listener.
        updateListeners.clear();
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
