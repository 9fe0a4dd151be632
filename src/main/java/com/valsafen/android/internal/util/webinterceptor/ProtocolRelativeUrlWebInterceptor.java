/*
 * Sends protocol-relative resource loads, which a file page resolves to a file URL with a host, to
 * the same host and path over HTTPS through HttpRequestProxy.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;
import android.util.Log;

public class ProtocolRelativeUrlWebInterceptor implements WebInterceptor {
    private static final String LOG_TAG = "ProtocolRelativeUrl";

    /**
     * Change Uri original protocol to https
     */
    private static Uri toHttpsUrl(Uri uri) {
        return uri.buildUpon().scheme("https").build();
    }

    @Override
    public WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request) {
        String url = request.getUrl().toString();
        if (!url.startsWith("file://") || url.startsWith("file:///")) {
            return null;
        }

        // Only POST is rejected; every other method is proxied with its original headers.
        if (request.getMethod().equals("POST")) {
            Log.e(LOG_TAG, "Unable to proxy http " + request.getMethod() + " request to " + url + "." +
                    "\nCurrently only http GET requests are not supported for protocol relative URLs (ex. //domain.com)");
            return null;
        }
        Uri httpsUrl = toHttpsUrl(request.getUrl());

        return HttpRequestProxy.proxyRequest(new WebInterceptorRequest(httpsUrl, request.getMethod(), request.getRequestHeaders()));
    }
}
