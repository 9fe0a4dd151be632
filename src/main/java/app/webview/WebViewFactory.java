/*
 * Abstracts a WebView provider factory that reports supported features and creates a provider
 * boundary for a given WebView.
 */
package app.webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewFactory {
    String[] getSupportedFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
