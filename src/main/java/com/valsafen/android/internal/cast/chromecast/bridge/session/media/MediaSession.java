/*
 * Wraps a RemoteMediaClient and builds a MediaSessionBridge over the same client. It registers a
 * callback so that status and metadata changes from the receiver reach the bridge. Lifecycle calls
 * from the owning session are passed on to the bridge. Stopping, killing or destroying the session
 * unregisters the callback before the bridge is destroyed.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session.media;

import android.util.Log;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.CastBridgeJsListenerHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.session.Session;

/**
 * MediaSession contains the logic to manipulate the media currently playing on the cast receiver device.
 */
public class MediaSession {
    /**
     * The same client instance is handed to the bridge, so both objects observe and command one
     * receiver media channel.
     */
    private final RemoteMediaClient remoteMediaClient;
    private final MediaSessionBridge mediaSessionBridge;

    /**
     * This media session listener is used to listen for changes to remote media status on the Chromecast.
     */
    private RemoteMediaClient.Callback remoteMediaListener = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                Log.d("Chromecast", "RemoteMediaClient.Callback onStatusUpdated");
            }
            // The bridge re-reads idle reason, player state and stream position, refreshes
            // metadata, then notifies its update listeners.
            mediaSessionBridge.onStatusUpdated();
        }

        @Override
        public void onMetadataUpdated() {
            if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                Log.d("Chromecast", "RemoteMediaClient.Callback onMetadataUpdated");
            }
            // This refreshes tracks, buffers, source description, active track ids, playback rate
            // and capabilities, but does not notify update listeners.
            mediaSessionBridge.updateMediaMetadata();
        }

        @Override
        public void onQueueStatusUpdated() {
            // Queue, preload, request and ad break events are only logged and change no bridge
            // state.
            if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                Log.d("Chromecast", "RemoteMediaClient.Callback onQueueStatusUpdated");
            }
        }

        @Override
        public void onPreloadStatusUpdated() {
            if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                Log.d("Chromecast", "RemoteMediaClient.Callback onPreloadStatusUpdated");
            }
        }

        @Override
        public void onSendingRemoteMediaRequest() {
            if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                Log.d("Chromecast", "RemoteMediaClient.Callback onSendingRemoteMediaRequest");
            }
        }

        @Override
        public void onAdBreakStatusUpdated() {
            if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                Log.d("Chromecast", "RemoteMediaClient.Callback onAdBreakStatusUpdated");
            }
        }
    };


    /**
     * Construct the MediaSession.
     */
    public MediaSession(RemoteMediaClient remoteMediaClient,
                        JavaScriptCallbackHandler callbackHandler,
                        CastBridgeJsListenerHandler castBridgeJsListenerHandler,
                        Session.IllegalCastStateExceptionHandler illegalCastStateExceptionHandler) {
        this.remoteMediaClient = remoteMediaClient;
        // The bridge is assigned before the callback is registered, so a callback can never find
        // mediaSessionBridge unset.
        this.mediaSessionBridge = new MediaSessionBridge(this.remoteMediaClient,
                callbackHandler,
                castBridgeJsListenerHandler,
                illegalCastStateExceptionHandler);
        this.remoteMediaClient.registerCallback(remoteMediaListener);
    }

    public MediaSessionBridge getMediaSessionBridge() {
        return this.mediaSessionBridge;
    }

    public void onSessionKilled() {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "MediaSession onSessionKilled");
        }
        // Killing the session is handled exactly like a normal stop.
        onMediaSessionStopped();
    }

    public void onMediaSessionStopped() {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "onMediaSessionStopped()");
        }

        // Unregistering first stops status callbacks from reaching the bridge while it is torn
        // down.
        remoteMediaClient.unregisterCallback(remoteMediaListener);
        mediaSessionBridge.onDestroy();
    }

    public void onResume() {
        mediaSessionBridge.onResume();
    }

    public void onPause() {
        mediaSessionBridge.onPause();
    }

    /**
     * Like onMediaSessionStopped, this unregisters remoteMediaListener first, so status and
     * metadata callbacks no longer reach the destroyed bridge.
     */
    public void onDestroy() {
        remoteMediaClient.unregisterCallback(remoteMediaListener);
        mediaSessionBridge.onDestroy();
    }
}
