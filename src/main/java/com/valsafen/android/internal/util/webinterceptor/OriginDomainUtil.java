/*
 * Builds the file-scheme origin URL under which the intercepted page is served, and compares
 * request URLs against such a base to find their relative paths.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;

public class OriginDomainUtil {

    private static final String protocol = "file";
    private static final String DEFAULT_ORIGIN_DOMAIN = "";
    private static final String ASSET_PATH = "android_asset";

    static boolean startsWith(Uri url, Uri other) {
        if (url == null || other == null) {
            return false;
        }

        // Only the request side is lowercased, so the base must already be lowercase, as
        // toOriginUrl makes its authority.
        return url.toString().toLowerCase().startsWith(other.toString());
    }

    public static Uri toOriginUrl(String value) {
        String domain = value == null || value.isEmpty() ? DEFAULT_ORIGIN_DOMAIN : value;

        // For example "Example.com" becomes the lowercase authority, followed by the path segments
        // android_asset and valsafenIntercepted.html.
        return new Uri.Builder()
                .scheme(protocol)
                .authority(domain.toLowerCase())
                .appendPath(ASSET_PATH)
                .appendPath("valsafenIntercepted.html")
                .build();
    }

    public static String getRelativePathWithoutStartSlash(Uri requestUri, Uri baseUri) {
        if (requestUri == null || baseUri == null) {
            return null;
        }

        if (!startsWith(requestUri, baseUri)) {
            return null;
        }

        if (requestUri.getPath() == null || requestUri.getPath().isEmpty()) {
            return null;
        }

        String originPath = baseUri.getPath() != null && !baseUri.getPath().isEmpty() ?
                baseUri.getPath() :
                "";

        // With a base path /android_asset and a request path /android_asset/js/app.js, the prefix
        // is removed to give /js/app.js, and the leading slash is then dropped to give js/app.js.
        String result = !requestUri.getPath().startsWith(originPath)
                ? requestUri.getPath()
                : requestUri.getPath().replaceFirst(originPath, "");

        if (result.startsWith("/")) {
            result = result.substring(1);
        }

        return result;
    }
}
