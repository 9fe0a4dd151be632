/*
 * Receives session lifecycle events from the Cast framework's SessionManager and routes the
 * state-changing ones into Session. Starting, resume-in-progress, resume failure, suspension and
 * ending only log. On start it creates a media session and hands the new session over. On start
 * failure it moves the status to STOPPED and waits for every JavaScript cast listener to finish
 * before reporting the failure. On resume it triggers a web sync, and on end Session tears down
 * media if the ended session is the one it holds.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session;

import android.util.Log;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.valsafen.android.api.player.DoneCallback;

class BridgeSessionManagerListener implements SessionManagerListener<CastSession> {

    private final Session session;

    BridgeSessionManagerListener(Session session) {
        this.session = session;
    }

    @Override
    public void onSessionStarting(CastSession session) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionStarting, sessionID [" + session.getSessionId() + "]");
        }
    }

    @Override
    public void onSessionStarted(final CastSession castSession, String s) {

        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionStarted, sessionID [" + castSession.getSessionId() + "]");
        }


        // The media session is built before Session.onSessionStarted. setSession there discards it
        // again if a different session was previously held, and onSessionStarted recreates it only
        // when the remote client has a current item.
        session.createMediaSession(castSession.getRemoteMediaClient());
        session.onSessionStarted(castSession, s);
    }

    @Override
    public void onSessionStartFailed(final CastSession castSession, final int error) {

        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionStartFailed, sessionID [" + castSession.getSessionId() + "]");
        }
        // The failure is reported only inside setStatus's callback. That is after every JavaScript
        // cast listener has acknowledged STOPPED, or immediately if the status was already
        // STOPPED.
        session.setStatus(SessionStatus.STOPPED, new DoneCallback() {
            @Override
            public void handleResult() {
                session.onSessionStartFailed(castSession, error);
            }
        });

    }

    @Override
    public void onSessionResuming(CastSession castSession, String s) {

        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionResuming, sessionID [" + castSession.getSessionId() + "]");
        }
    }

    @Override
    public void onSessionResumed(final CastSession castSession, boolean b) {
        // The sync runs before logging. Under the AUTO strategy with a non-null session, it asks
        // the page to request the session.
        session.syncNativeSessionWithWeb(castSession);
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionResumed, sessionID [" + castSession.getSessionId() + "]");
        }
    }

    @Override
    public void onSessionResumeFailed(CastSession castSession, int error) {

        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionResumeFailed, sessionID [" + castSession.getSessionId()
                            + "]");
        }

    }

    @Override
    public void onSessionSuspended(CastSession castSession, int i) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionSuspended, sessionID [" + castSession.getSessionId() + "]");
        }
    }

    @Override
    public void onSessionEnding(CastSession castSession) {

        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionEnding, sessionID [" + castSession.getSessionId() + "]");
        }

    }

    @Override
    public void onSessionEnded(CastSession castSession, int error) {

        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionManagerListener onSessionEnded, sessionID [" + castSession.getSessionId() + "], error: "
                            + error);
        }
        session.onSessionEnded(castSession, error);
    }
}
