/*
 * Follows the Cast session lifecycle and reports each stage to JavaScript as a
 * SESSION_STATUS_UPDATED event with an eventName and, where a session is passed, the RNSession
 * map. When a session starts or resumes, it registers the shared media-client and media-queue
 * callbacks and attaches the custom message channel. When a session ends or is suspended, it
 * unregisters them. The remoteClientListenerAdded flag records whether the callbacks are
 * registered, which keeps each pair from being added or removed twice. onSelfAttached and
 * onSelfDetached do the same registration outside the lifecycle callbacks.
 */
package be.zaltator.RNCast.EventListeners;

import android.util.Log;

import be.zaltator.RNCast.Categories.RNSession;
import be.zaltator.RNCast.EventEmitter;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.IOException;

public class SessionManagerListener implements com.google.android.gms.cast.framework.SessionManagerListener<CastSession> {

    /**
     * Set to true only after both callbacks are registered and back to false after both are
     * removed; every register and unregister path checks and updates it.
     */
    private boolean remoteClientListenerAdded = false;
    /**
     * These listener instances are created once and reused, so the same objects are registered
     * again on each new session.
     */
    private RemoteMediaClientListener remoteMediaClientListener = new RemoteMediaClientListener();
    private CustomCommunicationChannel customCommunicationChannel = new CustomCommunicationChannel();

    private MediaQueueCallback mediaQueueCallback = new MediaQueueCallback();

    @Override
    public void onSessionStarting(CastSession castSession) {
        onSessionStatusUpdated(castSession, "sessionWillStart");
    }

    @Override
    public void onSessionStarted(CastSession castSession, String s) {
        // The callbacks are registered on the client of CastContext's current session, not through
        // the castSession argument; a null anywhere in that chain throws out of this callback.
        if (!remoteClientListenerAdded) {
            CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient()
                    .registerCallback(remoteMediaClientListener);

            CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient()
                    .getMediaQueue()
                    .registerCallback(mediaQueueCallback);

            remoteClientListenerAdded = true;
        }
        // The channel is attached on every start, whether or not the callbacks were just
        // registered.
        this.attachCustomCommunicationChannel(castSession);
        onSessionStatusUpdated(castSession, "sessionDidStart");
    }

    @Override
    public void onSessionStartFailed(CastSession castSession, int i) {
        // Failure, end, resume failure and suspension all send a null session.
        onSessionStatusUpdated(null, "sessionFailedToStart");
    }

    @Override
    public void onSessionEnding(CastSession castSession) {
        // Unregistering happens before the event is sent and reaches the client through the
        // current session.
        if (remoteClientListenerAdded) {

            CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient()
                    .unregisterCallback(remoteMediaClientListener);

            CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient()
                    .getMediaQueue()
                    .unregisterCallback(mediaQueueCallback);

            remoteClientListenerAdded = false;
        }
        // The ending session is still described in this event, unlike in "sessionDidEnd".
        onSessionStatusUpdated(castSession, "sessionWillEnd");
    }

    @Override
    public void onSessionEnded(CastSession castSession, int i) {
        onSessionStatusUpdated(null, "sessionDidEnd");
    }

    @Override
    public void onSessionResuming(CastSession castSession, String s) {
        onSessionStatusUpdated(castSession, "sessionWillResume");
    }

    @Override
    public void onSessionResumed(CastSession castSession, boolean b) {
        if (!remoteClientListenerAdded) {
            RemoteMediaClient mediaClient = CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient();

            // Without a client, the method returns before sending "sessionDidResume" or attaching
            // the channel, and the flag stays false.
            if (mediaClient == null) {
                return;
            }

            mediaClient.registerCallback(remoteMediaClientListener);
            mediaClient.getMediaQueue().registerCallback(mediaQueueCallback);

            remoteClientListenerAdded = true;
        }
        // Here the event is sent before the channel is attached, the reverse of the order in
        // onSessionStarted.
        onSessionStatusUpdated(castSession, "sessionDidResume");
        this.attachCustomCommunicationChannel(castSession);
    }

    @Override
    public void onSessionResumeFailed(CastSession castSession, int i) {
        onSessionStatusUpdated(null, "sessionFailedToResume");
    }

    @Override
    public void onSessionSuspended(CastSession castSession, int i) {
        // The same teardown as in onSessionEnding, but the event below carries no session.
        if (remoteClientListenerAdded) {

            CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient()
                    .unregisterCallback(remoteMediaClientListener);

            CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient()
                    .getMediaQueue()
                    .unregisterCallback(mediaQueueCallback);

            remoteClientListenerAdded = false;
        }
        onSessionStatusUpdated(null, "sessionDidSuspend");
    }

    /**
     * An IOException from registering the channel is printed and otherwise ignored, so the session
     * events still go out.
     */
    private void attachCustomCommunicationChannel(CastSession castSession) {
        try {
            castSession.setMessageReceivedCallbacks(
                    CustomCommunicationChannel.CUSTOM_MESSAGE_NAMESPACE,
                    customCommunicationChannel
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private WritableMap makeMapWithEventName(String name, WritableMap client) {
        WritableMap params = new WritableNativeMap();
        params.putString("eventName", name);
        params.putMap("session", client);
        return params;
    }

    /**
     * A null castSession, or a session without a device, gives a null "session" entry; exceptions
     * are logged so this never throws into the SDK callback.
     */
    private void onSessionStatusUpdated(CastSession castSession, String eventName) {
        try {
            WritableMap session = castSession != null ? (new RNSession(castSession)).toReactNative() : null;

            EventEmitter.getSharedInstance().dispatch(
                    EventEmitter.SESSION_STATUS_UPDATED,
                    makeMapWithEventName(eventName, session)
            );
        } catch (Exception e) {
            Log.d("Cast Exception", e.getMessage());
        }
    }

    /**
     * Removes the registration when the owner detaches; with no client it returns and leaves the
     * flag true, and any exception is swallowed without a log.
     */
    public void onSelfDetached() {
        try {
            if (remoteClientListenerAdded) {

                RemoteMediaClient mediaClient = CastContext.getSharedInstance()
                        .getSessionManager()
                        .getCurrentCastSession()
                        .getRemoteMediaClient();

                if (mediaClient == null) {
                    return;
                }

                mediaClient.unregisterCallback(remoteMediaClientListener);
                mediaClient.getMediaQueue().unregisterCallback(mediaQueueCallback);

                remoteClientListenerAdded = false;
            }
        } catch (Exception exception) { }
    }

    /**
     * Registers the callbacks again when no registration is recorded; if the lookup fails, the
     * exception is swallowed and the flag stays false, so a later call can retry.
     */
    public void onSelfAttached() {
        try {
            if (!remoteClientListenerAdded) {
                RemoteMediaClient mediaClient = CastContext.getSharedInstance()
                        .getSessionManager()
                        .getCurrentCastSession()
                        .getRemoteMediaClient();

                mediaClient.registerCallback(remoteMediaClientListener);
                mediaClient.getMediaQueue().registerCallback(mediaQueueCallback);

                remoteClientListenerAdded = true;
            }
        } catch (Exception exception) { }
    }
}
