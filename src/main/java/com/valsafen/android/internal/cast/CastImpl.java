/*
 * Wraps one ChromecastImpl, built from the given context, script runner, event dispatcher and cast
 * strategy, and hands it out through getChromecast(). The casting check and the host lifecycle
 * calls are forwarded to it, but pause is held back while a session is casting.
 */
package com.valsafen.android.internal.cast;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.internal.cast.chromecast.ChromecastException;
import com.valsafen.android.internal.cast.chromecast.ChromecastImpl;
import com.valsafen.android.internal.event.DefaultPlayerEventDispatcher;
import com.valsafen.android.internal.util.JavaScript;

public class CastImpl implements Cast {

    private final ChromecastImpl chromecast;

    /**
     * A ChromecastException from building the Chromecast, for example when the shared cast context
     * cannot be obtained, leaves this object unconstructed.
     */
    public CastImpl(
            @NonNull Context androidContext,
            @NonNull JavaScript javaScript,
            @NonNull DefaultPlayerEventDispatcher eventDispatcher,
            @NonNull CastStrategy castStrategy
    ) throws ChromecastException {
        this.chromecast = new ChromecastImpl(
                androidContext,
                javaScript,
                eventDispatcher,
                castStrategy
        );
    }

    @NonNull
    @Override
    public ChromecastImpl getChromecast() {
        // Always the same instance made in the constructor.
        return this.chromecast;
    }

    @Override
    public boolean isCasting() {
        return this.chromecast.isCasting();
    }

    public void onPause() {
        // Pause reaches the Chromecast only while no session is casting, so a running cast keeps
        // its listeners attached. Resume and destroy are always forwarded.
        if (!this.chromecast.isCasting()) {
            this.chromecast.onPause();
        }
    }

    public void onResume() {
        this.chromecast.onResume();
    }

    public void onDestroy() {
        this.chromecast.onDestroy();
    }

}
