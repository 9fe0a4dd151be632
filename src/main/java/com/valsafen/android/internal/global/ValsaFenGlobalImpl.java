/*
 * Keeps one process-wide object that holds the SSL and WebView settings, created on first request
 * from the application context rather than the caller's context. getSharedInstance is the only way
 * to build it, and each settings object is made once in the constructor and then handed back on
 * every call. The Application is supplied separately through setApplicationInstance and stays null
 * until then.
 */
package com.valsafen.android.internal.global;

import android.app.Application;
import android.content.Context;

import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.settings.SslSettings;
import com.valsafen.android.api.settings.WebViewSettings;
import com.valsafen.android.internal.settings.SslSettingsImpl;
import com.valsafen.android.internal.settings.WebViewSettingsImpl;

public class ValsaFenGlobalImpl extends ValsaFenGlobal {

    private static ValsaFenGlobal instance = null;

    private Context appContext;
    private ValsaFenCore core;

    private final WebViewSettings webViewSettings;
    private final SslSettings sslSettings;
    /**
     * Null until setApplicationInstance is called; getApplication returns whatever was last set,
     * including null.
     */
    private Application application;

    private ValsaFenGlobalImpl(Context appContext) {
        this.appContext = appContext;
        this.sslSettings = new SslSettingsImpl(appContext);
        this.webViewSettings = new WebViewSettingsImpl();
    }

    public static ValsaFenGlobal getSharedInstance(Context context) {
        if (instance == null) {
            // Keeping the application context stops the long-lived instance from holding on to an
            // Activity that a caller passed in as its context.
            instance = new ValsaFenGlobalImpl(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public SslSettings getSsl() {
        return sslSettings;
    }

    @Override
    public Cache getCache() {
        return null;
    }

    @Override
    public WebViewSettings getWebViewSettings() {
        return webViewSettings;
    }

    @Override
    public void setApplicationInstance(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return this.application;
    }
}
