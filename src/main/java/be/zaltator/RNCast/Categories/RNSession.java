/*
 * Turns a Cast session into a map of status, device and volume, reusing RNCastDevice for the
 * device part. Returns null when the session has no device, so the listeners send a null session
 * in that case.
 */
package be.zaltator.RNCast.Categories;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastSession;

public class RNSession implements RNBridgedData {
    CastSession castSession;

    public RNSession(CastSession session) {
        castSession = session;
    }

    /**
     * The checks run in this order and the first true one wins; a suspended session is reported as
     * "disconnected", and a session in none of these states as "unknown".
     */
    private String getStatus() {
        if (castSession.isConnected()) {
            return "connected";
        } else if (castSession.isConnecting()) {
            return "connecting";
        } else if (castSession.isDisconnected()) {
            return "disconnected";
        } else if (castSession.isDisconnecting()) {
            return "disconnecting";
        } else if (castSession.isSuspended()) {
            return "disconnected";
        }
        return "unknown";
    }

    @Override
    public WritableMap toReactNative() {
        WritableMap params = new WritableNativeMap();

        CastDevice device = castSession.getCastDevice();
        if (device != null) {
            RNCastDevice rnDevice = new RNCastDevice(device);
            params.putString("status", getStatus());
            params.putMap("device", rnDevice.toReactNative());
            // Volume is read only while connected; otherwise full volume, 1.0, is reported.
            params.putDouble("volume", castSession.isConnected() ? castSession.getVolume() : 1.0);
            return params;
        } else {
            return null;
        }
    }
}
