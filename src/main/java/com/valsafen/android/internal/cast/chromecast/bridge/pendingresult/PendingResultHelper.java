/*
 * Turns a Play services PendingResult into a single success-or-failure callback. Each call starts
 * a new thread that blocks in await for at most maxMillisWait milliseconds. The thread logs the
 * resulting status at debug level, then passes whether it was a success to the callback.
 * handleResultCallbackWithId adapts this to a JavaScript callback id, calling handle on success
 * and error otherwise. The callback runs on that worker thread, not on the caller's thread.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.pendingresult;

import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;

import java.util.concurrent.TimeUnit;

public class PendingResultHelper {
    /**
     * Default wait of 3000 ms (three seconds), for callers to pass as maxMillisWait.
     */
    public static final int STD_MAX_MILLIS_WAIT_FOR_CALLBACK = 3000;

    private PendingResultHelper() {
    }

    public static void handleResultCallbackWithId(final int callbackId, final PendingResult<? extends Result> result,
                                                  final long maxMillisWait, final JavaScriptCallbackHandler callbackHandler) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "MediaSessionBridge handleResultCallbackWithId() cb [" + callbackId + "]");
        }
        // Any non-success status takes the error path: cancellation, interruption, an await
        // timeout, or anything else.
        handleResultCallbackWithCustomCallback(callbackId, result, maxMillisWait, new AlwaysCalledResultCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    callbackHandler.handle(callbackId);
                } else {
                    callbackHandler.error(callbackId);
                }
            }
        });
    }

    public static void handleResultCallbackWithCustomCallback(final int callbackId, final PendingResult<? extends Result> result, final long maxMillisWait, final AlwaysCalledResultCallback customResultCallback) {
        // await blocks, so it runs on its own thread and the caller, often the main thread, is not
        // held up to the full timeout.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Result rslt = result.await(maxMillisWait, TimeUnit.MILLISECONDS);
                Status status = rslt.getStatus();

                if (Log.isLoggable("Chromecast", Log.DEBUG)) {

                    if (status.isSuccess()) {
                        Log.d("Chromecast", "MediaSessionBridge Callback await [" + callbackId + "], success");
                    } else if (status.isCanceled()) {
                        Log.d("Chromecast", "MediaSessionBridge Callback await [" + callbackId + "], cancelled");
                    } else if (status.isInterrupted()) {
                        Log.d("Chromecast", "MediaSessionBridge Callback await [" + callbackId + "], interrupted");
                    } else {
                        Log.d("Chromecast", "MediaSessionBridge Callback await [" + callbackId + "], unknown [ " + status.toString() + "]");
                    }
                }

                customResultCallback.onResult(status.isSuccess());
            }
        }).start();
    }
}
