/*
 * Drives the chromecast object of a web player from native code. Each control method runs one
 * script statement against player.cast.chromecast, while the ChromecastBridge (exposed to the
 * script as "chromecastBridge") and the Session carry calls the other way. A listener on the
 * shared CastContext passes each native cast state change on to the bridge and to the receiver
 * action listeners. Two event processors on the player event dispatcher cache the latest cast
 * error and player cast state for getError() and getState(). onPause() detaches the listener and
 * the processors and onResume() attaches them again; both, like onDestroy(), also pass the call on
 * to the bridge and the session.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.cast.chromecast.Chromecast;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastErrorEvent;
import com.valsafen.android.api.event.chromecast.CastStateChangeEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEventTypes;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.CastBridgeJsListenerHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.ChromecastBridge;
import com.valsafen.android.internal.cast.chromecast.bridge.session.Session;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.List;

public class ChromecastImpl implements Chromecast, InternalEventDispatcher<ChromecastEvent> {

    public static final String CHROMECAST_TAG = "Chromecast";
    private static final String CHROMECAST_JS_OBJECT = "player.cast.chromecast";
    public static final String CHROMECAST_JOIN = CHROMECAST_JS_OBJECT + ".join()";
    /**
     * Ends in an assignment, so setSource() appends the serialized source directly after it.
     */
    public static final String CHROMECAST_SET_SOURCE = CHROMECAST_JS_OBJECT + ".source = ";
    public static final String CHROMECAST_START = CHROMECAST_JS_OBJECT + ".start()";
    public static final String CHROMECAST_LEAVE = CHROMECAST_JS_OBJECT + ".leave()";
    public static final String CHROMECAST_STOP = CHROMECAST_JS_OBJECT + ".stop()";
    public static final String CHROMECAST_REQUEST_SESSION = "chromecastAndroidHelper.requestSession()";
    private final JavaScript javaScript;
    private final ChromecastBridge chromecastBridge;
    private final PlayerEventDispatcher playerEventDispatcher;
    private final Session session;
    private final CastContext castContext;
    private final CastStateListener castStateListener;
    private final CastBridgeJsListenerHandler jsListenerHandler;
    /**
     * Set by errorProcessor, as lastPlayerCastState is set by stateChangeProcessor. Both stay null
     * until the first matching event, and they are not updated while the processors are detached
     * between onPause() and onResume().
     */
    private CastError lastError;
    private final EventProcessor<CastErrorEvent> errorProcessor;
    private PlayerCastState lastPlayerCastState;
    private final EventProcessor<CastStateChangeEvent> stateChangeProcessor;
    /**
     * Set by the constructor and cleared by onPause(). onResume() reads it so that it only
     * attaches the listener and processors when they are not already in place.
     */
    private boolean areListenersAdded = false;

    public ChromecastImpl(
            @NonNull
            final Context context,
            @NonNull
            final JavaScript javaScript,
            @NonNull
            final PlayerEventDispatcher playerEventDispatcher,
            @NonNull
            CastStrategy castStrategy
    ) throws ChromecastException {
        this.javaScript = javaScript;
        this.jsListenerHandler = new CastBridgeJsListenerHandler(javaScript);
        this.chromecastBridge = new ChromecastBridge(this, jsListenerHandler);
        final JavaScriptCallbackHandler javaScriptCallbackHandler =
                new JavaScriptCallbackHandler(javaScript, "chromecastCallbackHandler");
        this.session = new Session(
                context,
                this.javaScript,
                javaScriptCallbackHandler,
                jsListenerHandler,
                castStrategy
        );
        this.playerEventDispatcher = playerEventDispatcher;

        // Any failure of getSharedInstance() is replaced by a ChromecastException that does not
        // carry the cause. At that point the bridge and session already exist, but nothing has
        // been registered with the script or the cast context yet.
        try {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
        } catch (Exception exception) {
            throw new ChromecastException("Could not get the Shared CastContext Instance");
        }

        if (castContext == null) {
            throw new ChromecastException("Unable to get session manager");
        }

        castStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(int state) {

                // The bridge is told first, then the native receiver action listeners. The int
                // state is not used; only the fact that it changed matters.
                ChromecastImpl.this.chromecastBridge.notifyReceiverListener();
                ChromecastImpl.this.notifyNativeReceiverActionListeners();

            }
        };

        // The bridge is exposed before chromecastNotifyApiAvailable() runs, so script that reacts
        // to that call can already reach chromecastBridge.
        this.javaScript.addJavaScriptInterface(chromecastBridge, "chromecastBridge");
        this.javaScript.execute("chromecastNotifyApiAvailable()");

        this.errorProcessor = new EventProcessor<CastErrorEvent>() {
            @Override
            public void handle(@NonNull CastErrorEvent event, @NonNull ExceptionPrintingJSONObject data) {
                ChromecastImpl.this.lastError = event.getError();
            }
        };

        this.stateChangeProcessor = new EventProcessor<CastStateChangeEvent>() {
            @Override
            public void handle(@NonNull CastStateChangeEvent event, @NonNull ExceptionPrintingJSONObject data) {
                ChromecastImpl.this.lastPlayerCastState = event.getState();
            }
        };

        // The listener and processors are attached last, after every field they read has been set.
        // areListenersAdded then records that they are in place.
        castContext.addCastStateListener(this.castStateListener);

        attachEventProcessors();

        this.areListenersAdded = true;
    }

    /**
     * Calls each receiver action listener id held by the bridge with the receiver application id
     * from the cast options. This only happens while the session's request callback id is not -1.
     * For ids [3, 7] with callback id 12, both are called; with -1, neither is. An
     * ArrayIndexOutOfBoundsException from one call is swallowed, so the remaining ids are still
     * tried.
     */
    private void notifyNativeReceiverActionListeners() {
        List<Integer> receiverActionListeners = this.chromecastBridge.getReceiverActionListeners();
        for (int i = 0; i < receiverActionListeners.size(); i++) {
            if (session.getSessionRequestCallbackId() != -1) {
                String receiverId = castContext.getCastOptions().getReceiverApplicationId();
                try {
                    jsListenerHandler.call(receiverActionListeners.get(i), receiverId);
                } catch (ArrayIndexOutOfBoundsException exception) {
                    // ignored
                }
            }
        }
    }

    private void attachEventProcessors(){
        this.playerEventDispatcher.addEventProcessor(this, ChromecastEventTypes.ERROR, errorProcessor);
        this.playerEventDispatcher.addEventProcessor(this, ChromecastEventTypes.STATECHANGE, stateChangeProcessor);
    }

    /**
     * True for every CastState except NO_DEVICES_AVAILABLE, so a state with devices present but
     * nothing connected still counts.
     */
    public boolean hasDeviceAvailable() {
        return castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE;
    }

    @Override
    public void setSource(@Nullable SourceDescription source) {
        // A null source becomes the script literal undefined, giving player.cast.chromecast.source
        // = undefined. Any other source is serialized to JSON and assigned as an object literal.
        String jsonSource = source == null ? "undefined" : ValsaFenSerializer.toJson(source);
        this.javaScript.execute(CHROMECAST_SET_SOURCE + jsonSource);
    }

    @NonNull
    @Override
    public boolean isCasting() {
        // Answered by the native session, not by the script.
        return this.session.isCasting();
    }

    @Nullable
    @Override
    public CastError getError() {
        return lastError;
    }

    @Nullable
    @Override
    public String getReceiverName() {
        CastDevice castDevice = this.session.getCastDevice();
        if (castDevice == null) {
            return null;
        }
        return castDevice.getFriendlyName();
    }

    @Nullable
    @Override
    public PlayerCastState getState() {
        return lastPlayerCastState;
    }

    @Override
    public void start() {
        // Like join(), leave() and stop(), this hands one statement to javaScript.execute() and
        // returns nothing.
        this.javaScript.execute(CHROMECAST_START);
    }

    @Override
    public void join() {
        this.javaScript.execute(CHROMECAST_JOIN);
    }

    @Override
    public void leave() {
        this.javaScript.execute(CHROMECAST_LEAVE);
    }

    @Override
    public void stop() {
        this.javaScript.execute(CHROMECAST_STOP);
    }

    @Override
    public <T extends ChromecastEvent> void addEventListener(@NonNull EventType<T> type, @NonNull EventListener<? super T> listener) {
        // Registered with this object as the dispatcher key, the same key the cached-event
        // processors use.
        this.playerEventDispatcher.addEventListener(this, type, listener);
    }

    @Override
    public <T extends ChromecastEvent> void removeEventListener(@NonNull EventType<T> type, @Nullable EventListener<? super T> listener) {
        this.playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    public void onResume() {
        // Only re-attaches after onPause() has cleared the flag. Because the constructor already
        // attached them, the first resume adds nothing.
        if (!areListenersAdded) {
            castContext.addCastStateListener(this.castStateListener);
            attachEventProcessors();
        }
        this.chromecastBridge.onResume();
        session.onResume();
    }

    public void onPause() {
        // Once detached, lastError and lastPlayerCastState keep their values from before the pause
        // until new events arrive after onResume().
        castContext.removeCastStateListener(this.castStateListener);
        this.playerEventDispatcher.removeEventProcessor(this, ChromecastEventTypes.ERROR, errorProcessor);
        this.playerEventDispatcher.removeEventProcessor(this, ChromecastEventTypes.STATECHANGE, stateChangeProcessor);
        areListenersAdded = false;
        this.chromecastBridge.onPause();
        session.onPause();
    }

    public void onDestroy() {
        // Unlike onPause(), this leaves the cast state listener and the event processors attached.
        this.chromecastBridge.onDestroy();
        session.onDestroy();
    }

    @Override
    public String getJsRef() {
        return CHROMECAST_JS_OBJECT;
    }

}
