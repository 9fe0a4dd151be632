/*
 * Receives Cast device and application events for the current session and forwards each one to
 * Session. Every callback first recomputes the session status with updateInternalStatus, then
 * informs the JavaScript cast listeners through callJsCastListeners. Volume changes also refresh
 * the mute state first. Logging happens only when the "Chromecast" tag is loggable at debug level.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session;

import android.util.Log;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;

class BridgeSessionCastListener extends Cast.Listener {

    private final Session session;

    BridgeSessionCastListener(Session session) {
        this.session = session;
    }

    @Override
    public void onActiveInputStateChanged(int state) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionCastListener onActiveInputStateChanged, activeInputState [" + state + "]");
        }
        // The status must be updated before the listeners are called, because callJsCastListeners
        // passes isAlive(), which reads the status set here.
        session.updateInternalStatus();
        session.callJsCastListeners();
    }

    @Override
    public void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionCastListener onApplicationMetadataChanged, applicationMetadata [" + applicationMetadata
                            + "]");
        }
        session.updateInternalStatus();
        session.callJsCastListeners();
    }

    @Override
    public void onStandbyStateChanged(int state) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast",
                    "BridgeSessionCastListener onStandbyStateChanged, standbyState [" + state + "]");
        }
        session.updateInternalStatus();
        session.callJsCastListeners();
    }

    @Override
    public void onApplicationStatusChanged() {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "BridgeSessionCastListener onApplicationStatusChanged");
        }
        session.updateInternalStatus();
        session.callJsCastListeners();
    }

    @Override
    public void onApplicationDisconnected(int statusCode) {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "BridgeSessionCastListener onApplicationDisconnected, statusCode [" + statusCode + "]");
        }
        session.updateInternalStatus();
        // After a disconnect, the status becomes STOPPED unless the session still reports
        // connected, connecting, or disconnected-and-suspended.
        session.callJsCastListeners();
    }

    @Override
    public void onVolumeChanged() {
        if (Log.isLoggable("Chromecast", Log.DEBUG)) {
            Log.d("Chromecast", "BridgeSessionCastListener onVolumeChanged");
        }
        // The mute flag is pushed to the bridge before the status refresh and listener call, so
        // JavaScript sees the new mute value alongside them.
        session.updateVolume();
        session.updateInternalStatus();
        session.callJsCastListeners();
    }
}
