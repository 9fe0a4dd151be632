/*
 * Owns the native side of a page's Cast session and keeps it in step with the web player. The
 * constructor obtains the shared CastContext, registers itself globally and as a SessionManager
 * listener, syncs any existing session, and exposes a SessionBridge to JavaScript as
 * "sessionBridge". Framework events arrive through BridgeSessionManagerListener and
 * BridgeSessionCastListener. It holds the current CastSession and MediaSession, derives a
 * SessionStatus from the CastSession's connection state, and fans status changes out
 * asynchronously to the bridge's JavaScript cast listeners. onDestroy undoes the registrations.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.cast.chromecast.CastAudioManager;
import com.valsafen.android.internal.cast.chromecast.ChromecastException;
import com.valsafen.android.internal.cast.chromecast.GlobalChromecastImpl;
import com.valsafen.android.internal.cast.chromecast.bridge.CastBridgeJsListenerHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.session.media.MediaSession;
import com.valsafen.android.internal.cast.chromecast.bridge.session.media.MediaSessionBridge;
import com.valsafen.android.internal.util.AsyncListener;
import com.valsafen.android.internal.util.JavaScript;

import java.io.IOException;
import java.util.List;

public class Session {

    private SessionManager sessionManager;

    private CastSession castSession;//the session

    /**
     * Starts as STOPPED, and isAlive treats any other value as alive. It changes only through
     * setStatus, which notifies the listeners.
     */
    private SessionStatus status = SessionStatus.STOPPED;

    /**
     * Dropped whenever castSession changes, replaced on media load, and cleared on destroy. null
     * means there are no media controls.
     */
    private MediaSession mediaSession;

    private final SessionManagerListener<CastSession> bridgeSessionManagerListener;
    private final SessionBridge sessionBridge;
    private final Cast.Listener castListener;

    private JavaScript javaScript;

    private CastStrategy castStrategy;

    private final CastBridgeJsListenerHandler jsListenerHandler;
    private final JavaScriptCallbackHandler callbackHandler;


    public Session(Context context, JavaScript javaScript, JavaScriptCallbackHandler callbackHandler, CastBridgeJsListenerHandler jsListenerHandler, CastStrategy castStrategy) throws ChromecastException {

        this.javaScript = javaScript;
        this.castStrategy = castStrategy;

        this.callbackHandler = callbackHandler;
        this.jsListenerHandler = jsListenerHandler;

        castListener = new BridgeSessionCastListener(this);

        bridgeSessionManagerListener = new BridgeSessionManagerListener(this);

        sessionBridge = new SessionBridge(this, context, this.callbackHandler, this.jsListenerHandler, new CastAudioManager(context), new IllegalCastStateExceptionHandler());

        CastContext castContext = null;
        // Every exception in this block, including the missing-session-manager one, surfaces as a
        // ChromecastException with the same message.
        try {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
            // With no CastContext, sessionManager stays null and no listener is registered, but
            // the JavaScript interface is still added.
            if (castContext != null) {
                sessionManager = castContext.getSessionManager();
                if (sessionManager == null) {
                    throw new ChromecastException("Unable to get session manager");
                }

                GlobalChromecastImpl.getInstance().registerSessionBridge(this);

                sessionManager.addSessionManagerListener(bridgeSessionManagerListener, CastSession.class);

                // Picks up a session that already exists when this object is built. This only has
                // an effect under the AUTO strategy.
                syncNativeSessionWithWeb(sessionManager.getCurrentCastSession());
            }
            javaScript.addJavaScriptInterface(sessionBridge, "sessionBridge");
        } catch (Exception e) {
            throw new ChromecastException("Could not get the Shared CastContext Instance");
        }
    }

    void syncNativeSessionWithWeb(CastSession session) {
        // Under any other strategy, or with no session, nothing is sent to the page.
        if (castStrategy == CastStrategy.AUTO) {
            if(session != null) {
                javaScript.execute("chromecastAndroidHelper.requestSession()");
            }
        }
    }

    void onSessionStarted(final CastSession session, String sessionId) {
        // setSession runs first so the bridge notification and the cast listener apply to the new
        // session. clearSessionSpecificListeners removes that listener again when the session
        // changes.
        setSession(session);
        sessionBridge.notifySessionStarted(this.castSession, sessionId);
        this.castSession.addCastListener(castListener);
        updateInternalStatus();

        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        // A current item means media is already loaded on the receiver. In that case a media
        // session is made and the web player is told to join it.
        if (remoteMediaClient != null && remoteMediaClient.getCurrentItem() != null) {
            createMediaSession(remoteMediaClient);
            javaScript.execute("player.cast.chromecast.join()");
        }
    }

    void onSessionStartFailed(CastSession session, int error) {
        if (this.castSession != null) {
            castSession.removeCastListener(castListener);
        }
        sessionBridge.notifySessionStartFailed(castSession, error);
        setSession(null);
        updateInternalStatus();
    }

    void onSessionEnded(CastSession session, int error) {
        // Media is ended only when the ended session's id equals the held one's. Events for other
        // sessions, or a null held id, are ignored.
        if (castSession != null && castSession.getSessionId() != null && castSession.getSessionId()
                .equals(session.getSessionId())) {
            killMediaSession();
        }
    }

    void onMediaLoaded() {
        // The old media session is stopped before a new one is built around the current remote
        // client. With no cast session, none is created.
        if (mediaSession != null) {
            mediaSession.onMediaSessionStopped();
            mediaSession = null;
        }
        if (castSession != null) {
            createMediaSession(castSession.getRemoteMediaClient());
        }
    }

    void createMediaSession(RemoteMediaClient remoteMediaClient) {
        mediaSession = new MediaSession(remoteMediaClient, callbackHandler, jsListenerHandler, new IllegalCastStateExceptionHandler());
    }

    MediaSessionBridge getMediaSessionBridge() {

        return mediaSession != null ? mediaSession.getMediaSessionBridge() : null;
    }

    public void killMediaSession() {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "SessionBridge killMediaSession called sessionID [" + (castSession != null ?
                    castSession.getSessionId() :
                    "no session") + "]");
        }

        setSessionStopped();
    }

    /**
     * The status goes to STOPPED first, and the session is cleared only after all JavaScript cast
     * listeners acknowledge. castSession is therefore still set while they handle STOPPED.
     */
    private void setSessionStopped() {
        setStatus(SessionStatus.STOPPED, new DoneCallback() {
            @Override
            public void handleResult() {
                setSession(null);
            }
        });
    }

    void setSession(CastSession newSession) {
        // Setting the same session again, including null to null, does nothing, so listeners are
        // not cleared twice.
        if (castSession == newSession) {
            return;
        }

        // Leaving a session removes its cast and message callbacks and kills its media session.
        // Only after that is the new value stored.
        if (castSession != null) {
            clearSessionSpecificListeners();
            if (mediaSession != null) {
                mediaSession.onSessionKilled();
                mediaSession = null;
            }
        }
        castSession = newSession;
    }

    void setStatus(SessionStatus status) {
        setStatus(status, DoneCallback.NOOP_DONECALLBACK);
    }

    void setStatus(SessionStatus newStatus, DoneCallback callback) {
        // Only a real change notifies the listeners, and an equal status completes the callback at
        // once. The field is set before the listeners run, so getStatus already returns the new
        // value.
        if (status != newStatus) {
            status = newStatus;
            List<AsyncListener<SessionStatus>> castListenerAsyncWrapper = sessionBridge.createAsyncListeners(
                    sessionBridge.getCastListeners());
            AsyncListenerExecutor.executeAll(castListenerAsyncWrapper, status, callback);
        } else {
            callback.handleResult();
        }
    }

    String getSessionId() {
        return castSession != null ? castSession.getSessionId() : null;
    }

    public SessionStatus getStatus() {
        return status;
    }
    public CastDevice getCastDevice() {
        return castSession == null ? null : castSession.getCastDevice();
    }

    public void setSessionRequestCallbackId(int callbackId) {
        sessionBridge.setSessionRequestCallbackId(callbackId);
    }

    public int getSessionRequestCallbackId() {
        return sessionBridge.getSessionRequestCallbackId();
    }

    public void setMute(boolean mute) throws IOException {
        if (castSession != null && castSession.isConnected()) {
            castSession.setMute(mute);
        }
    }


    void updateVolume() {
        if (castSession.isConnected()) {
            sessionBridge.setMute(castSession != null && castSession.isMute());
        }
    }

    boolean isMute() {
        return castSession != null && castSession.isConnected() && castSession.isMute();
    }

    boolean isAlive() {
        return status != SessionStatus.STOPPED;
    }

    public boolean isCasting() {
        return castSession != null;
    }

    void updateInternalStatus() {
        // connected maps to CONNECTED, connecting to CONNECTING, and disconnected-and-suspended to
        // DISCONNECTED. Anything else, including no session or disconnected but not suspended,
        // gives STOPPED.
        SessionStatus newStatus = SessionStatus.STOPPED;
        if (castSession != null) {
            if (castSession.isConnected()) {
                newStatus = SessionStatus.CONNECTED;
            } else if (castSession.isConnecting()) {
                newStatus = SessionStatus.CONNECTING;
            } else if (castSession.isDisconnected()) {
                if (castSession.isSuspended()) {
                    newStatus = SessionStatus.DISCONNECTED;
                }
            }
        }
        setStatus(newStatus);
    }

    void callJsCastListeners() {
        sessionBridge.callCastListeners(isAlive());
    }

    private void clearSessionSpecificListeners() {
        if (castSession != null) {
            castSession.removeCastListener(castListener);
            // Message callbacks are removed for each namespace the bridge holds. An IOException
            // for one namespace is ignored, so the remaining namespaces are still processed.
            for (String namespace: sessionBridge.getMessageListeners().keySet()) {
                try {
                    castSession.removeMessageReceivedCallbacks(namespace);
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
        // The bridge's listeners are cleared even when no session is held.
        sessionBridge.clearListeners();
    }

    public void onResume() {
        sessionBridge.onResume();
        if (mediaSession != null) {
            mediaSession.onResume();
        }
        // Recomputed on resume so the status matches the session's current connection state.
        updateInternalStatus();
    }

    public void onPause() {
        sessionBridge.onPause();
        if (mediaSession != null) {
            mediaSession.onPause();
        }
    }

    public void onDestroy() {
        sessionBridge.onDestroy();
        if (mediaSession != null) {
            mediaSession.onDestroy();
            mediaSession = null;
        }
        // Teardown order: the bridge and media session first, then status STOPPED with the session
        // cleared after the listeners, then removal from the SessionManager and the global
        // registry.
        setSessionStopped();
        if (sessionManager != null) {
            sessionManager.removeSessionManagerListener(bridgeSessionManagerListener, CastSession.class);
        }
        GlobalChromecastImpl.getInstance().unRegisterSessionBridge(this);
    }

    /**
     * Handles an IllegalStateException from a Cast call. It only logs unless kill is true, in
     * which case it stops the session through killMediaSession.
     */
    public class IllegalCastStateExceptionHandler {
        public void onIllegalStateException(IllegalStateException ise) {
            onIllegalStateException(ise, false);
        }

        public void onIllegalStateException(IllegalStateException ise, boolean kill) {
            if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                Log.d("Chromecast", "onIllegalStateException e.getMessage() [" + ise.getMessage() + "], fatal [" + kill
                        + "]");
            }
            if (kill) {
                killMediaSession();
            }
        }
    }
}
