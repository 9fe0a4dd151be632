/*
 * Runs JavaScript in a CustomWebView and registers native objects with it. execute calls are held
 * back until the page has finished loading, and executeUserScript calls until user scripts have
 * run; each gate is a flag set by a listener registered in the constructor, and earlier calls are
 * queued as further listeners. Work is run on the spot on the constructing thread and posted to
 * the main looper otherwise. The advertising ID is fetched once on a background task and cached,
 * or marked failed, in static state shared by all instances.
 */
package com.valsafen.android.internal.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.internal.InternalValsaFenDestroyedException;
import com.valsafen.android.internal.webview.CustomWebView;
import com.valsafen.android.internal.webview.OnLoadStoppedListener;

public class JavaScript {
    /**
     * Shared callback for calls that ignore the evaluation result.
     */
    public static final ValueCallback<String> NOOP_HANDLER = new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String value) {
            // noop
        }
    };
    private final CustomWebView webview;
    private boolean valsafenReadyInJS = false;
    private boolean userScriptsExecutedInJS = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * runOrPost compares against this, so the thread that constructs the object is the one whose
     * work runs inline.
     */
    private final Thread mainThread = Thread.currentThread();

    public JavaScript(CustomWebView webview) {
        this.webview = webview;
        this.webview.getWebViewHelper().addOnLoadStoppedListener(new OnLoadStoppedListener() {
            @Override
            public void handleEvent() {
                valsafenReadyInJS = true;
            }
        });
        this.webview.getWebViewHelper().addOnUserScriptExecutedListener(new OnLoadStoppedListener() {
            @Override
            public void handleEvent() {
                userScriptsExecutedInJS = true;
            }
        });
    }

    /**
     * "my-video.1" becomes "'my_video_1'", a quoted string literal usable as a JavaScript map key.
     */
    public static String toValidQuotedJsMapKey(String videoId) {
        if (videoId == null) {
            return null;
        }
        return "'" + toValidJsMapKey(videoId) + "'";
    }

    private static String toValidJsMapKey(String videoId) {
        return videoId.replaceAll("[^A-Za-z0-9]", "_");
    }

    public void execute(String jsCode) {
        execute(jsCode, NOOP_HANDLER);
    }

    public void execute(final String jsCode, final DoneCallback callback) {
        execute(jsCode, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // A null DoneCallback is allowed; the result is then dropped.
                if (callback == null) {
                    return;
                }
                callback.handleResult();
            }
        });
    }

    public void execute(final String jsCode, final ValueCallback<String> callback) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (webview != null) {
                    webview.evaluateJavascript(jsCode, callback);
                }
            }
        };
        // Before the page is ready the runnable waits on a load-stopped listener instead of
        // running now.
        if (valsafenReadyInJS) {
            runOrPost(runnable);
        } else {
            webview.getWebViewHelper().addOnLoadStoppedListener(new OnLoadStoppedListener() {
                @Override
                public void handleEvent() {
                    runOrPost(runnable);
                }
            });
        }
    }

    public void executeUserScript(final String jsCode, final ValueCallback<String> callback) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (webview != null) {
                    webview.evaluateJavascript(jsCode, callback);
                }
            }
        };
        // Gated on user scripts having executed rather than on page load.
        if (userScriptsExecutedInJS) {
            runOrPost(runnable);
        } else {
            webview.getWebViewHelper().addOnUserScriptExecutedListener(new OnLoadStoppedListener() {
                @Override
                public void handleEvent() {
                    runOrPost(runnable);
                }
            });
        }
    }

    /**
     * Always posted, even from the main thread; the code is wrapped in an immediately invoked
     * function and its result is not returned.
     */
    public void executeUsingLoadUrl(final String jsCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                webview.loadUrl("javascript:(function() {" + jsCode + "})()");
            }
        });
    }

    public void addJavaScriptInterface(final Object object, final String name) {
        runOrPost(new Runnable() {
            @Override
            public void run() {
                webview.addJavascriptInterface(object, name);
            }
        });
    }

    private void runOrPost(Runnable runnable) {
        // Off the constructing thread the work is posted to the main looper's handler.
        if (Thread.currentThread() == mainThread) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public String getUserAgentString() {
        return webview.getUserAgentString();
    }

    public void getAdvertisingId(RequestCallback<String> callback) {
        // A cached failure answers null and a cached ID answers at once; only otherwise is a
        // background fetch started.
        if (AdvertisingIdFetcher.isAdvertisingIdFetchFailed()) {
            callback.handleResult(null);
        } else if (AdvertisingIdFetcher.getAdvertisingID() != null) {
            callback.handleResult(AdvertisingIdFetcher.getAdvertisingID());
        } else {
            AdvertisingIdFetcher task;
            try {
                task = new AdvertisingIdFetcher(webview.getAsView().getContext(), callback);
            } catch (InternalValsaFenDestroyedException e) {
                // If the web view is already destroyed, no fetch runs and the callback is never
                // called.
                return;
            }
            task.execute();
        }
    }

    private static class AdvertisingIdFetcher extends AsyncTask<Void, Void, String> {
        /**
         * Static, so one successful or failed fetch is shared by every JavaScript instance.
         */
        private static String advertisingID;
        private static boolean advertisingIdFetchFailed = false;
        private RequestCallback callback;
        private Context context;

        public AdvertisingIdFetcher(Context context, RequestCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public static String getAdvertisingID() {
            return advertisingID;
        }

        private static boolean isAdvertisingIdFetchFailed() {
            return advertisingIdFetchFailed;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // This call blocks, which is why it runs in doInBackground.
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                advertisingID = adInfo.getId();
                return advertisingID;
            } catch (Exception | NoClassDefFoundError e) {
                Log.d("", "Error retrieving advertising id");
                advertisingIdFetchFailed = true;
                return null;
            }
        }

        @Override
        protected void onPostExecute(String advertisingId) {
            // Runs on the main thread and passes null after a failed fetch.
            callback.handleResult(advertisingId);
        }
    }
}
