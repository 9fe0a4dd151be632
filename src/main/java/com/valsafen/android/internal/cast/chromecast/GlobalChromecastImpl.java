/*
 * Keeps one process-wide object for starting and stopping a cast session from the Activity that
 * was last resumed, and for tracking registered Session objects. When one session reports a media
 * load, every other registered session has its media session killed, and only the reporting
 * session is left alone. The CastContext is stored only by startSession(), so stopSession() needs
 * that call to have run first.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.valsafen.android.api.cast.chromecast.GlobalChromecast;
import com.valsafen.android.internal.activity.CurrentActivityHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.session.Session;
import com.valsafen.android.internal.cast.chromecast.util.MediaRouteDialog;

import java.util.ArrayList;
import java.util.List;

public class GlobalChromecastImpl implements GlobalChromecast {
    private static GlobalChromecastImpl singleton;

    private CastContext castContext;
    private final List<Session> sessions;

    private GlobalChromecastImpl() {
        this.sessions = new ArrayList<>();
    }

    @NonNull
    public static GlobalChromecastImpl getInstance() {
        // Created on the first call and reused after that.
        if (singleton == null) {
            singleton = new GlobalChromecastImpl();
        }
        return singleton;
    }

    @Override
    public void startSession() {
        CurrentActivityHelper currentActivityHelper = CurrentActivityHelper.getInstance();
        if (currentActivityHelper == null) {
            Log.e(ChromecastImpl.CHROMECAST_TAG, "Tried to call startSession(), but cannot start a session because GlobalCast was not initialized with an Activity");
            return;
        }

        Activity currentActivity = currentActivityHelper.getLastResumedActivity();
        if (currentActivity == null) {
            Log.e(ChromecastImpl.CHROMECAST_TAG, "Tried to call startSession(), but cannot start a session because no Activity is currently active.");
            return;
        }

        this.castContext = CastContext.getSharedInstance(currentActivity);
        SessionManager sessionManager = castContext.getSessionManager();
        // The route picker dialog is shown only when no cast session exists. If one is already
        // running, the call just caches the CastContext.
        if(sessionManager.getCurrentCastSession() == null) {
            MediaRouter mediaRouter = MediaRouter.getInstance(currentActivity);
            MediaRouteDialog.createDialog(mediaRouter, castContext.getMergedSelector(), currentActivity).show();
        }
    }

    @Override
    public void stopSession() {
        if(this.castContext == null){
            Log.e(ChromecastImpl.CHROMECAST_TAG, "Tried to call stopSession(), but cannot stop casting because it was never started.");
            return;
        }
        SessionManager sessionManager = castContext.getSessionManager();
        // true asks the cast framework to stop casting on the receiver as well as end the session.
        sessionManager.endCurrentSession(true);
    }

    public void registerSessionBridge(@NonNull Session session){
        this.sessions.add(session);
    }

    public void unRegisterSessionBridge(@NonNull Session session){
        this.sessions.remove(session);
    }

    public void onMediaLoadCalled(@NonNull Session session) {
        callMediaLoadListeners(session);
    }

    private void callMediaLoadListeners(Session session) {
        // Sessions are compared by reference, so the passed session is skipped and each other
        // registered session gets killMediaSession().
        for (Session currentSession : sessions) {
            if (currentSession != session) {
                currentSession.killMediaSession();
            }
        }
    }

}
