/*
 * Repeats a WebView request over HttpURLConnection and converts the reply into a
 * WebInterceptorResponse. proxyRequest opens the connection with the request's method, its headers
 * and the WebView cookie store's cookies for that URL, then reads the status, content type,
 * charset and headers and wraps the body stream. Each failure is logged and yields null, which
 * callers treat as not proxied.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.util.Log;
import android.webkit.CookieManager;

import com.valsafen.android.internal.util.HttpStatus;
import com.valsafen.android.internal.util.ListUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HttpRequestProxy {

    private final static String TAG = "HttpRequestProxy";

    static WebInterceptor.WebInterceptorResponse proxyRequest(WebInterceptor.WebInterceptorRequest request) {
        try {
            HttpURLConnection connection = createHttpProxyRequest(request);
            // createHttpProxyRequest catches all of its own exceptions, so an IOException reaching
            // here comes from reading the response.
            return connection != null ? createWebResourceResponse(connection) : null;
        } catch (IOException e) {
            Log.e(TAG, "Unable to proxy request: " + request.getUrl());
            e.printStackTrace();
            return null;
        }
    }

    private static WebInterceptor.WebInterceptorResponse createWebResourceResponse(HttpURLConnection connection) throws IOException {
        try {
            String reasonPhrase = connection.getResponseMessage();
            // When the server sends no reason phrase, it is derived from the status code instead.
            if (reasonPhrase == null || reasonPhrase.trim().isEmpty()) {
                reasonPhrase = HttpStatus.valueOf(connection.getResponseCode()).getReasonPhrase();
            }
            // getInputStream is evaluated last; for an error status HttpURLConnection throws
            // there, so error responses take the IOException path and proxyRequest returns null.
            return new WebInterceptor.WebInterceptorResponse(
                    connection.getContentType(),
                    charsetOf(connection.getContentType()),
                    connection.getResponseCode(),
                    reasonPhrase,
                    mapResponseHeaders(connection.getHeaderFields()),
                    new BufferedInputStream(connection.getInputStream())
            );
        } catch (IOException e) {
            // Disconnecting releases the connection before the exception is passed on to
            // proxyRequest.
            connection.disconnect();
            throw e;
        } catch (RuntimeException e) {
            Log.e(TAG, "Error during connection: " +  connection.getURL());
            e.printStackTrace();
            return null;
        }
    }

    private static HttpURLConnection createHttpProxyRequest(WebInterceptor.WebInterceptorRequest request) throws IOException {
        try {
            URL url = new URL(request.getUrl().toString());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(request.getMethod());

            for (Map.Entry<String, String> entry : request.getRequestHeaders().entrySet()) {
                // addRequestProperty keeps repeated values; the Cookie header set after the loop
                // replaces any Cookie copied here.
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }

            // Pass along the WebView's cookies for this URL
            conn.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(request.getUrl().toString()));

            return conn;
        } catch (Exception e) {
            Log.e(TAG, "Unable to create proxy request: " + request.getUrl());
            e.printStackTrace();
            return null;
        }
    }

    private static String charsetOf(String contentType) {
        if (contentType == null) {
            return null;
        }
        // Scans each parameter without regard to case; for example "text/html; Charset=\"UTF-8\""
        // gives UTF-8 once the quotes are stripped.
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                return p.substring(8).replace("\"", "").trim();
            }
        }
        return null;
    }

    private static Map<String, String> mapResponseHeaders(Map<String, List<String>> headerFields) {
        Map<String, String> responseHeaders = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            // Each header's list of values is collapsed into one string by ListUtil.join with a
            // comma separator, since the response holds one value per name.
            String value = ListUtil.join(entry.getValue(),",");
            responseHeaders.put(entry.getKey(), value);
        }
        return responseHeaders;
    }
}
