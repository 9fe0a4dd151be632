/*
 * Connects a web page's JavaScript to a Chromecast session. The page calls the exported methods
 * with integer callback ids and listener ids, and results come back through the JavaScript
 * callback handler or the listener handler. Most calls post their work to the main thread. A
 * session request either shows a route chooser or reuses the connected session, and its callback
 * id is kept until notifySessionStarted, notifySessionStartFailed or a dialog cancel resolves it.
 * Message listeners are grouped by namespace so that one native receiver is registered per
 * namespace. Media loads, mute changes and resume all end by running every cast listener with the
 * current session status.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.activity.CurrentActivityHelper;
import com.valsafen.android.internal.bridge.ErrorCode;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.cast.chromecast.CastAudioManager;
import com.valsafen.android.internal.cast.chromecast.GlobalChromecastImpl;
import com.valsafen.android.internal.cast.chromecast.MediaInfoHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.CastBridgeJsListenerHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.pendingresult.AlwaysCalledResultCallback;
import com.valsafen.android.internal.cast.chromecast.bridge.pendingresult.PendingResultHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.session.media.MediaSessionBridge;
import com.valsafen.android.internal.cast.chromecast.util.MediaRouteDialog;
import com.valsafen.android.internal.util.AsyncListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionBridge {

    /**
     * Timeout in milliseconds (10 s) given to PendingResultHelper when it waits for the result of
     * a media load.
     */
    private static final int MEDIA_SESSION_WAIT_TIME = 10000;
    private final Session session;
    private final CastContext castContext;
    private final JavaScriptCallbackHandler callbackHandler;
    private final CastBridgeJsListenerHandler jsListenerHandler;
    private final CastAudioManager castAudioManager;
    private final Session.IllegalCastStateExceptionHandler illegalStateExceptionHandler;
    /**
     * Bound to the main looper, because WebView calls JavaScript interface methods on a background
     * thread and cast framework calls are made from the main thread here.
     */
    private final Handler handler;
    private final MediaRouter mediaRouter;
    /**
     * Copy-on-write lists, so iterating media or cast listeners does not throw when the JavaScript
     * thread adds or removes ids at the same time.
     */
    private final List<Integer> castListeners = new CopyOnWriteArrayList<>();
    private final List<Integer> mediaListeners = new CopyOnWriteArrayList<>();
    /**
     * Maps a namespace to its listener ids. Add and remove change it only inside runnables posted
     * to the main thread, and each inner list is a CopyOnWriteArrayList.
     */
    private final Map<String, List<Integer>> messageListeners = new HashMap<>();
    /**
     * One native callback is shared by every namespace. It sends each incoming message, with its
     * namespace, to every JavaScript listener id registered for that namespace. Messages for a
     * namespace with no map entry are dropped.
     */
    private final Cast.MessageReceivedCallback nativeMessageListener = new Cast.MessageReceivedCallback() {
        @Override
        public void onMessageReceived(CastDevice castDevice, String namespace, String message) {

            List<Integer> listeners = messageListeners.get(namespace);
            if (listeners != null) {
                for (int messageListener : listeners) {
                    jsListenerHandler.call(messageListener, namespace, message);
                }
            }
        }
    };
    /**
     * Local flag written by setMute and read by isMute. It is not read back from the device.
     */
    private boolean isMute = false;
    /**
     * -1 means no requestSession call is waiting for a result.
     */
    private int sessionRequestCallbackId = -1;

    public SessionBridge(Session session, Context context, JavaScriptCallbackHandler callbackHandler,
                         CastBridgeJsListenerHandler jsListenerHandler, CastAudioManager castAudioManager,
                         Session.IllegalCastStateExceptionHandler illegalCastStateExceptionHandler) {
        this.session = session;
        this.castContext = CastContext.getSharedInstance(context.getApplicationContext());
        this.callbackHandler = callbackHandler;
        this.jsListenerHandler = jsListenerHandler;
        this.castAudioManager = castAudioManager;

        this.illegalStateExceptionHandler = illegalCastStateExceptionHandler;
        this.handler = new Handler(Looper.getMainLooper());
        this.mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
    }

    private void postToMain(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Like postToMain, but an IllegalStateException thrown by the runnable fails the JavaScript
     * callback and is passed to the handler. Other runtime exceptions are not caught.
     */
    private void postToMainWErrorCB(final Runnable runnable, final int callbackId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (IllegalStateException e) {
                    callbackHandler.error(callbackId);
                    illegalStateExceptionHandler.onIllegalStateException(e);
                }
            }
        });
    }

    /**
     * Returns null unless a session exists, is connected and has a remote media client. Callers
     * call this again at each use, so every call repeats these checks against the framework's
     * current state.
     */
    private CastSession getCurrentSession() {
        if (castContext == null) {
            return null;
        }
        SessionManager sessionManager = castContext.getSessionManager();
        if (sessionManager == null) {
            return null;
        }
        CastSession castSession = sessionManager.getCurrentCastSession();
        if (castSession == null || !castSession.isConnected()) {
            return null;
        }
        if (castSession.getRemoteMediaClient() == null) {
            return null;
        }
        return castSession;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void requestSession(final int callbackId) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "SessionBridge requestSession called with callbackId [" + callbackId + "]");
        }

        // Stored on the calling thread before the post. The id is later consumed by
        // notifySessionStarted, notifySessionStartFailed or the cancel listener. A second request
        // made before then replaces the stored id.
        setSessionRequestCallbackId(callbackId);

        postToMain(new Runnable() {
            @Override
            public void run() {
                CastSession currentSession = getCurrentSession();
                Dialog chooserDialog;

                // No usable session, so a route chooser is built from the context's merged
                // selector and anchored to the last resumed activity. Picking a route is reported
                // later through notifySessionStarted or notifySessionStartFailed.
                if (currentSession == null) {
                    MediaRouteSelector selector = castContext.getMergedSelector();
                    chooserDialog = MediaRouteDialog.createDialog(mediaRouter, selector, CurrentActivityHelper.getInstance().getLastResumedActivity());
                    chooserDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // Cancelling the dialog fails the pending request with CANCEL and
                            // resets the id, so a later notify call does not resolve it again.
                            callbackHandler.error(sessionRequestCallbackId, ErrorCode.CANCEL, "No route Selected, chooserDialog cancelled");
                            setSessionRequestCallbackId(-1);
                        }
                    });
                    chooserDialog.show();
                } else {
                    // A connected session already exists, so it is handed to the session with its
                    // id instead of showing the chooser.
                    session.onSessionStarted(currentSession, currentSession.getSessionId());
                }
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public MediaSessionBridge getCurrentMediaBridge() {
        return session.getMediaSessionBridge();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getStatus() {
        // Returns the enum constant's name as a string for the JavaScript side.
        return session.getStatus().name();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addMediaListener(final int listenerId) {
        // Added directly on the calling thread. Media listener ids are called after each
        // successful load and are removed only by clearListeners.
        mediaListeners.add(listenerId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addMessageListener(final String nameSpace, final int listenerId) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                // Without a live session the listener is not stored and the handler is told the
                // session stopped.
                if (getCurrentSession() == null) {
                    illegalStateExceptionHandler.onIllegalStateException(new IllegalStateException("Session stopped"), true);
                    return;
                }
                // The check for an empty list runs before the id is added, so only the first
                // listener of a namespace registers the native callback. For example, the first
                // add for a namespace sees an empty list, registers, then adds; a second add skips
                // registration.
                if (!messageListeners.containsKey(nameSpace)) {
                    messageListeners.put(nameSpace, new CopyOnWriteArrayList<Integer>());
                }
                if (messageListeners.get(nameSpace).isEmpty()) {
                    onMessageListenerAddedForNewNameSpace(nameSpace);
                }
                messageListeners.get(nameSpace).add(listenerId);
            }
        });
    }

    /**
     * The session can disappear between the caller's check and this call. The NullPointerException
     * from a null session and the IOException are both turned into IllegalStateExceptions for the
     * handler.
     */
    private void onMessageListenerAddedForNewNameSpace(String nameSpace) {
        try {
            getCurrentSession().setMessageReceivedCallbacks(nameSpace, nativeMessageListener);
        } catch (IOException e) {
            this.illegalStateExceptionHandler.onIllegalStateException(new IllegalStateException(e.getMessage()), true);
        } catch (IllegalStateException e) {
            this.illegalStateExceptionHandler.onIllegalStateException(e, true);
        } catch (NullPointerException e) {
            this.illegalStateExceptionHandler.onIllegalStateException(new IllegalStateException("Session stopped"), true);
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void removeMessageListener(final String namespace, final int listenerId) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (getCurrentSession() == null) {
                    illegalStateExceptionHandler.onIllegalStateException(new IllegalStateException("Session stopped"), true);
                    return;
                }
                if (messageListeners.containsKey(namespace)) {
                    // The cast to Integer makes remove(Object) remove by value. With a plain int,
                    // id 3 would instead remove the element at index 3.
                    messageListeners.get(namespace).remove((Integer) listenerId);
                    // Removing the last listener unregisters the native callback. The namespace
                    // keeps an empty list in the map, so the next add registers the callback
                    // again.
                    if (messageListeners.get(namespace).isEmpty()) {
                        onNoMoreMessageListenersForNameSpace(namespace);
                    }
                }
            }
        });
    }

    /**
     * Failures while unregistering are ignored, including a null session.
     */
    private void onNoMoreMessageListenersForNameSpace(String namespace) {
        try {
            getCurrentSession().removeMessageReceivedCallbacks(namespace);
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    Map<String, List<Integer>> getMessageListeners() {
        return messageListeners;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addCastListener(int listenerId) {
        castListeners.add(listenerId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void removeCastListener(int listenerId) {
        // Boxing makes remove(Object) remove by value rather than by index.
        castListeners.remove(new Integer(listenerId));
    }

    List<Integer> getCastListeners() {
        return castListeners;
    }

    /**
     * Empties the local lists only. Native message callbacks already set on the cast session are
     * not removed here.
     */
    void clearListeners() {
        messageListeners.clear();
        castListeners.clear();
        mediaListeners.clear();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void loadMedia(final String loadRequestJson, final int callbackId) {

        try {
            // Parsed on the calling thread, so malformed JSON is reported at once through the
            // catch below and nothing is posted.
            final JSONObject loadRequest = new JSONObject(loadRequestJson);
            // Autoplay defaults to true when the key is missing.
            final boolean autoplay = loadRequest.optBoolean("autoplay", true);
            // currentTime is in seconds and is converted to rounded milliseconds. For example,
            // 12.3456 gives 12345.6, rounded to 12346. A missing key gives 0.
            final long currentTime = Math.round(1000 * loadRequest.optDouble("currentTime", 0));
            // Null when customData is absent or is not a JSON object.
            final JSONObject customData = loadRequest.optJSONObject("customData");
            postToMainWErrorCB(new Runnable() {
                @Override
                public void run() {
                    if (getCurrentSession() != null) {
                        // The global instance is told about the load before the request is sent.
                        GlobalChromecastImpl.getInstance().onMediaLoadCalled(session);
                        RemoteMediaClient remoteMediaClient = getCurrentSession().getRemoteMediaClient();
                        if (remoteMediaClient != null) {
                            // A null result means the request could not be turned into MediaInfo,
                            // and it is reported as "Invalid media info".
                            MediaInfo mediaInfo = MediaInfoHelper.createMediaInfo(loadRequest);

                            if (mediaInfo != null) {
                                if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                                    Log.d("Chromecast", "SessionBridge - loadRequest [" + loadRequest.toString() + "]");
                                }
                                PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult = remoteMediaClient.load(mediaInfo,
                                        new MediaLoadOptions.Builder()
                                                .setAutoplay(autoplay)
                                                .setCustomData(customData)
                                                .setPlayPosition(currentTime)
                                                .build());

                                // The result is posted back to the main handler, so success and
                                // error handling always run on the main thread whichever thread
                                // delivers it.
                                AlwaysCalledResultCallback resultCallback = new AlwaysCalledResultCallback() {
                                    @Override
                                    public void onResult(final boolean success) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (Log.isLoggable("Chromecast", Log.DEBUG)) {
                                                    Log.d("Chromecast", "SessionBridge - loadRequest callBack [" + callbackId + "] called in , success [" + success + "]");
                                                }
                                                if (success) {
                                                    onMediaLoadSuccessResult(callbackId);
                                                } else {
                                                    onMediaLoadError("Load failed", callbackId);
                                                }
                                            }
                                        });

                                    }
                                };

                                // Waits up to MEDIA_SESSION_WAIT_TIME for the load result and
                                // reports it through resultCallback.
                                PendingResultHelper.handleResultCallbackWithCustomCallback(callbackId, pendingResult, MEDIA_SESSION_WAIT_TIME, resultCallback);
                            } else {
                                onMediaLoadError("Invalid media info", callbackId);
                            }
                        } else {
                            onMediaLoadError("No remoteMediaClient", callbackId);
                        }
                    } else {
                        // A missing session fails the callback and is also passed to the handler.
                        onMediaLoadError("No session", callbackId);
                        illegalStateExceptionHandler.onIllegalStateException(new IllegalStateException("No session"), true);
                    }
                }
            }, callbackId);
        } catch (JSONException e) {
            // Only JSON parsing errors reach here. Failures inside the posted runnable are
            // reported through the other paths.
            this.callbackHandler.error(callbackId, ErrorCode.LOAD_MEDIA_FAILED, "bad json object passed for loadRequestJSON");
        }
    }

    /**
     * On success the session is marked loaded and the JavaScript callback resolved. Audio is then
     * routed to the cast device, media listeners are called, and finally cast listeners are run
     * with the session status.
     */
    private void onMediaLoadSuccessResult(int callbackId) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "SessionBridge onMediaLoadSuccessResult: " + callbackId);
        }
        session.onMediaLoaded();
        callbackHandler.handle(callbackId);
        castAudioManager.setAudioStreamToCast();
        callMediaListeners();

        List<AsyncListener<SessionStatus>> asyncListeners = createAsyncListeners(castListeners);
        AsyncListenerExecutor.executeAll(asyncListeners, this.session.getStatus(), DoneCallback.NOOP_DONECALLBACK);
    }

    /**
     * A failed load still runs every cast listener with the current status. Only the JavaScript
     * callback differs from the success path.
     */
    private void onMediaLoadError(String message, int callbackId) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "SessionBridge onMediaLoadError");
        }
        callbackHandler.error(callbackId, ErrorCode.LOAD_MEDIA_FAILED, message);
        List<AsyncListener<SessionStatus>> asyncListeners = createAsyncListeners(castListeners);
        AsyncListenerExecutor.executeAll(asyncListeners, this.session.getStatus(), DoneCallback.NOOP_DONECALLBACK);
    }

    private void callMediaListeners() {
        for (int mediaListenerCallbackId : mediaListeners) {
            // Media listeners are called with no arguments.
            jsListenerHandler.call(mediaListenerCallbackId);
        }
    }

    /**
     * Passes the same boolean to each registered cast listener id.
     */
    void callCastListeners(boolean booleanValue) {
        for (int castListenerId : castListeners) {
            jsListenerHandler.call(castListenerId, booleanValue);
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void sendMessage(final String nameSpace, final String message, final int callbackId) {
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {
                // Needs a connected session with a media client and session.isAlive(). Otherwise
                // the callback fails with no code or message.
                if (getCurrentSession() != null && getCurrentSession().getRemoteMediaClient() != null && session.isAlive()) {
                    PendingResult<Status> pendingResult = getCurrentSession().sendMessage(nameSpace, message);
                    // Sending a message waits at most 3 s, shorter than the 10 s allowed for a
                    // media load.
                    long sendMessageWaitTimeMs = 3000;
                    PendingResultHelper.handleResultCallbackWithId(callbackId, pendingResult, sendMessageWaitTimeMs, callbackHandler);
                } else {
                    callbackHandler.error(callbackId);
                }
            }
        }, callbackId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setReceiverMuted(final boolean muted, final int callbackId) {
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {
                try {
                    // The local flag changes only after session.setMute returns without throwing.
                    // The JavaScript callback is resolved from the DoneCallback given to
                    // executeAll, after the cast listeners are run.
                    session.setMute(muted);
                    setMute(muted);
                    AsyncListenerExecutor.executeAll(createAsyncListeners(castListeners), session.getStatus(), new DoneCallback() {
                        @Override
                        public void handleResult() {
                            callbackHandler.handle(callbackId);
                        }
                    });
                } catch (IllegalStateException e) {
                    // Caught here, so the wrapper in postToMainWErrorCB never sees it. The error
                    // is sent with a null code and the exception message, then passed to the
                    // handler.
                    callbackHandler.error(callbackId, null, e.getMessage());
                    illegalStateExceptionHandler.onIllegalStateException(e);
                } catch (IOException e) {
                    callbackHandler.error(callbackId, null, e.getMessage());
                }
            }
        }, callbackId);
    }

    /**
     * Changes only the local flag and does not touch the device. setReceiverMuted calls it after
     * muting the session.
     */
    public void setMute(boolean mute) {
        this.isMute = mute;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isMute() {
        return isMute;
    }

    public void onPause() {

    }

    /**
     * On resume, audio is routed back to the cast device and cast listeners are run with the
     * current status.
     */
    public void onResume() {
        castAudioManager.setAudioStreamToCast();
        // notify listeners
        List<AsyncListener<SessionStatus>> asyncListeners = createAsyncListeners(castListeners);
        AsyncListenerExecutor.executeAll(asyncListeners, session.getStatus(), DoneCallback.NOOP_DONECALLBACK);
    }

    public void onDestroy() {

    }

    /**
     * Resolves the pending requestSession callback with the device's friendly name and clears it.
     * When no request is pending (-1), nothing is sent.
     */
    public void notifySessionStarted(CastSession castSession, String sessionId) {
        if (this.sessionRequestCallbackId != -1) {
            callbackHandler.handle(sessionRequestCallbackId, castSession.getCastDevice().getFriendlyName());
            setSessionRequestCallbackId(-1);
        }
    }

    /**
     * Fails the pending session request with SESSION_ERROR and clears it. When no request is
     * pending, nothing is sent.
     */
    public void notifySessionStartFailed(CastSession castSession, int i) {
        if (this.sessionRequestCallbackId != -1) {
            callbackHandler.error(sessionRequestCallbackId, ErrorCode.SESSION_ERROR, "Starting session failed");
            setSessionRequestCallbackId(-1);
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public double getVolume() {
        return 1.0;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void endSession(final boolean stopCasting, final int callbackId) {
        // The current session is ended only when a session manager exists. The media session is
        // still killed and the callback resolved in every case.
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {
                if (castContext != null && castContext.getSessionManager() != null) {
                    castContext.getSessionManager().endCurrentSession(stopCasting);
                }
                session.killMediaSession();
                callbackHandler.handle(callbackId);
            }
        }, callbackId);
    }

    /**
     * Wraps each listener id in an AsyncListener. The ids are taken when the list is built. The
     * status argument given to listen is not used: each listener gets session.isAlive() read when
     * it runs, and doneCallback is passed on to the JavaScript handler.
     */
    List<AsyncListener<SessionStatus>> createAsyncListeners(List<Integer> listeners) {
        List<AsyncListener<SessionStatus>> asyncListeners = new ArrayList<>();

        for (final int listenerId : listeners) {
            asyncListeners.add(new AsyncListener<SessionStatus>() {

                @Override
                public void listen(SessionStatus sessionStatus, DoneCallback doneCallback) {
                    jsListenerHandler.handleWithCallback(listenerId, doneCallback, session.isAlive());
                }
            });
        }

        return asyncListeners;
    }

    public int getSessionRequestCallbackId() {
        return sessionRequestCallbackId;
    }

    public void setSessionRequestCallbackId(int sessionRequestCallbackId) {
        this.sessionRequestCallbackId = sessionRequestCallbackId;
    }

}
