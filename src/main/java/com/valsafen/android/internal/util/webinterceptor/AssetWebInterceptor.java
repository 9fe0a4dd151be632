/*
 * Serves the player page from memory as the answer to a WebView request for exactly the origin URL
 * given at construction. Any other URL, or a missing request or URL, returns null so that the
 * request is not intercepted. For a match, PlayerPageHelper builds the page text, which is encoded
 * as UTF-8 and returned with status 200, a Feature-Policy header allowing encrypted media, and a
 * MIME type guessed from the URL's last path segment.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.valsafen.android.internal.util.HttpStatus;
import com.valsafen.android.internal.webview.PlayerPageHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class AssetWebInterceptor implements WebInterceptor {
    private static final String TAG = "AssetWebInterceptor";

    private final Context applicationContext;

    private final PlayerPageHelper playerPageHelper;

    private final Uri originUrl;

    public AssetWebInterceptor(Context applicationContext,
                               PlayerPageHelper playerPageHelper,
                               Uri originUrl) {
        // Keeps the application context rather than the context passed in, so a passed activity is
        // not retained.
        this.applicationContext = applicationContext.getApplicationContext();
        this.playerPageHelper = playerPageHelper;
        this.originUrl = originUrl;
    }

    @Override
    public WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request) {
        if (request == null || request.getUrl() == null) {
            return null;
        }

        // Uri.equals compares the full string form, so a query or fragment on the request URL
        // prevents a match.
        if (!request.getUrl().equals(originUrl)) {
            return null;
        }

        String pathSegment = request.getUrl().getLastPathSegment();

        ByteArrayInputStream fileInputStream;
        Map<String, String> headers = null;
        try {
            String page = playerPageHelper.getPage(applicationContext);
            fileInputStream = new ByteArrayInputStream(page.getBytes("UTF-8"));
            headers = new HashMap<>();
            headers.put("Feature-Policy", "encrypted-media *");
        } catch (IOException e) {
            // On failure the stream and headers stay null, and the response below is still built
            // from them.
            fileInputStream = null;
            Log.e(TAG, "Unable to open asset URL: " + request.getUrl());
        }

        return new WebInterceptorResponse(determineMimeType(request, pathSegment), null,
                HttpStatus.OK.value(), HttpStatus.OK.getReasonPhrase(), headers, fileInputStream);
    }

    /**
     * Guesses from the file extension, e.g. "valsafenIntercepted.html" gives "text/html".
     * Returns null when there is no segment or the extension is unknown.
     */
    private String determineMimeType(WebInterceptorRequest request, String fileName) {

        String mimeType = null;
        if (fileName != null) {
            try {
                mimeType = URLConnection.guessContentTypeFromName(fileName);
            } catch (Exception e) {
                Log.e(TAG, "Unable to get mime type" + request.getUrl());
            }
        }
        return mimeType;
    }
}
