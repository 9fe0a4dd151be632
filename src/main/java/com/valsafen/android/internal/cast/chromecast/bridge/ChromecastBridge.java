/*
 * Connects the web page's cast layer to native Chromecast receiver availability. JavaScript calls
 * its annotated methods through either WebView or XWalk. initialize parses the API config on the
 * main thread, then reports AVAILABLE or UNAVAILABLE to the receiver listener that the config
 * names. The receiver-action callback ids are only stored here, for other code to read.
 */
package com.valsafen.android.internal.cast.chromecast.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.valsafen.android.internal.cast.chromecast.ChromecastImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChromecastBridge {
    public enum ReceiverAvailability {
        AVAILABLE,
        UNAVAILABLE
    }

    private List<Integer> receiverActionListeners;
    private ApiConfig apiConfig;

    private final ChromecastImpl chromecast;
    private final CastBridgeJsListenerHandler jsListenerHandler;
    private final Handler handler;

    public ChromecastBridge(ChromecastImpl chromecast, CastBridgeJsListenerHandler jsListenerHandler) {
        this.receiverActionListeners = new ArrayList<>();
        this.chromecast = chromecast;
        this.jsListenerHandler = jsListenerHandler;
        handler = new Handler(Looper.getMainLooper());
    }

    private void postToMain(Runnable runnable) {
        handler.post(runnable);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addReceiverActionListener(int callbackId) {
        receiverActionListeners.add(callbackId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void removeReceiverActionListener(int callbackId) {
        // The cast to Object selects List.remove(Object), so the id value is removed rather than
        // the element at index callbackId. Only the first matching entry goes.
        receiverActionListeners.remove((Object) callbackId);
    }

    public List<Integer> getReceiverActionListeners() {
        return receiverActionListeners;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void initialize(final String apiConfigString, final int callbackId) {
        // The work is posted to the main looper, so initialize returns to JavaScript at once and
        // the parsing and notification run later on the main thread.
        postToMain(new Runnable() {
            @Override
            public void run() {
                apiConfig = ApiConfig.from(new ExceptionPrintingJSONObject(apiConfigString));
                notifyReceiverListener();
            }
        });
    }

    public void notifyReceiverListener() {
        // There is no config until initialize's runnable has run, so earlier calls report nothing.
        if (apiConfig != null) {
            jsListenerHandler.call(apiConfig.getReceiverListener(),
                    getReceiverAvailability().name());
        }
    }

    private ReceiverAvailability getReceiverAvailability() {
        return chromecast.hasDeviceAvailable() ? ReceiverAvailability.AVAILABLE : ReceiverAvailability.UNAVAILABLE;
    }

    public void onResume() {
        return;
    }
    public void onPause() {
        return;
    }
    public void onDestroy() {
        return;
    }
}
