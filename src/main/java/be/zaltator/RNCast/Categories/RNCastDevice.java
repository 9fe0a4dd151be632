/*
 * Wraps a Cast device and exposes it to JavaScript as a map of device id, model name and friendly
 * name. Instances come either from a device directly or from a media-router route whose extras
 * carry a device. Routes without a device yield null, so callers must check before use.
 */
package be.zaltator.RNCast.Categories;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouter;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.cast.CastDevice;

public class RNCastDevice implements RNBridgedData {
    private CastDevice castDevice;
    public RNCastDevice(CastDevice device) {
        castDevice = device;
    }
    public String getName() {
        return castDevice.getFriendlyName();
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    /**
     * Returns null when the route's extras hold no Cast device, for example a route that is not a
     * Cast route.
     */
    public static RNCastDevice withRouteInfo(MediaRouter.RouteInfo routeInfo) {
        CastDevice device = CastDevice.getFromBundle(routeInfo.getExtras());
        if (device != null) {
            return new RNCastDevice(device);
        }
        return null;
    }

    @Override
    public WritableMap toReactNative() {
        Bundle params = new Bundle();
        params.putString("id", castDevice.getDeviceId());
        // The model name is sent under the key "category".
        params.putString("category", castDevice.getModelName());
        params.putString("friendlyName", castDevice.getFriendlyName());

        return Arguments.fromBundle(params);
    }
}
