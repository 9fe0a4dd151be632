/*
 * Handles WebView requests whose Origin header is the IMA iframe origin and adds CORS headers so
 * the framed content may read the responses. GET requests are sent over the network by
 * HttpRequestProxy, and their response headers are extended with the echoed Origin and a
 * credentials permission. OPTIONS preflights are answered locally with no network call. Requests
 * from other origins and with other methods return null, so they are not intercepted.
 */
package com.valsafen.android.internal.util.webinterceptor;

import com.valsafen.android.internal.util.HttpStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class GoogleImaIframeCorsWebInterceptor implements WebInterceptor {
    private static final String IMA_IFRAME_URL = "http://imasdk.googleapis.com";
    /**
     * SimpleDateFormat is not thread-safe, so each use of this shared instance is wrapped in a
     * synchronized block.
     */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US);

    static {
        // The formatted date is sent with a " GMT" suffix
        FORMATTER.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request) {
        String origin = request.getRequestHeaders().get("Origin");
        if(origin == null || !isImaOrigin(origin)) {
            return null; // Not an IFRAME Request to IMA
        }

        switch (request.getMethod().toUpperCase()) {
            case "GET":
                return handleGetRequest(request);
            case "OPTIONS":
                return handleOptionsRequest(request);
            default:
                return null;
        }
    }

    private static boolean isImaOrigin(String origin) {
        String lowerOrigin = origin.toLowerCase(Locale.US);
        // Accepts IMA_IFRAME_URL alone, followed by a path, or followed by a numeric port and an
        // optional slash; for example IMA_IFRAME_URL + ":8080" matches, while IMA_IFRAME_URL +
        // ".example" fails, so a longer host name with the same prefix is rejected.
        if (!lowerOrigin.startsWith(IMA_IFRAME_URL)) {
            return false;
        }
        String rest = lowerOrigin.substring(IMA_IFRAME_URL.length());
        if (rest.isEmpty() || rest.startsWith("/")) {
            return true;
        }
        return rest.matches(":[0-9]+/?");
    }

    private WebInterceptorResponse handleGetRequest(WebInterceptorRequest request) {
        WebInterceptorResponse response = HttpRequestProxy.proxyRequest(request);
        // A null from the proxy means the request failed, and null is passed up so the request is
        // not intercepted.
        return response != null ? enableCors(response, request) : null;
    }

    private WebInterceptorResponse enableCors(WebInterceptorResponse response,
                                              WebInterceptorRequest request) {

        Map<String, String> headers = new HashMap<String, String>(){{
            // The original headers are copied first, so an Access-Control-Allow-Origin sent by the
            // server is replaced with the request's own Origin.
            putAll(response.getResponseHeaders());
            put("Access-Control-Allow-Origin", request.getRequestHeaders().get("Origin"));
            put("Access-Control-Allow-Credentials", "true");
        }};

        return new WebInterceptorResponse(response.getMimeType(), response.getEncoding(),
                response.getStatusCode(), response.getReasonPhrase(), headers, response.getInputStream());
    }

    private WebInterceptorResponse handleOptionsRequest(WebInterceptorRequest request) {
        Date now = new Date();
        String formattedDate;
        synchronized (FORMATTER) {
            formattedDate = FORMATTER.format(now);
        }
        Map<String, String> headers = new HashMap<String, String>() {{
            put("Connection", "close");
            put("Content-Type", "text/plain");
            put("Date", formattedDate + " GMT");
            put("Access-Control-Allow-Origin", request.getRequestHeaders().get("Origin"));
            put("Access-Control-Allow-Methods", "GET,POST");
            // Lets the browser cache this preflight answer for 600 seconds.
            put("Access-Control-Max-Age", "600");
            put("Access-Control-Allow-Credentials", "true");

            // The headers the page asked to send are echoed back only when the preflight listed
            // any.
            if(request.getRequestHeaders().get("Access-Control-Request-Headers") != null) {
                put("Access-Control-Allow-Headers", request.getRequestHeaders().get("Access-Control-Request-Headers"));
            }
        }};

        return new WebInterceptorResponse("text/plain", "UTF-8",
                HttpStatus.OK.value(), HttpStatus.OK.getReasonPhrase(), headers, null);
    }
}
