/*
 * Keeps JavaScript's list of Cast devices current. On any route or provider change it rebuilds the
 * whole list from every route of every provider the router knows, then sends it as
 * DEVICE_LIST_UPDATED, tagged with the name of the callback that fired. Routes that carry no Cast
 * device are left out, so the list can be empty.
 */
package be.zaltator.RNCast.EventListeners;

import androidx.mediarouter.media.MediaRouter;

import be.zaltator.RNCast.Categories.RNCastDevice;
import be.zaltator.RNCast.EventEmitter;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

public class MediaRouterCallback extends MediaRouter.Callback {
    private WritableMap makeMapWithEventName(String name, WritableArray devices) {
        WritableMap params = new WritableNativeMap();
        params.putString("eventName", name);
        params.putArray("devices", devices);
        return params;
    }

    /**
     * The changed route or provider is not used; the full list is rebuilt each time, so JavaScript
     * always gets a complete snapshot rather than a change.
     */
    private void onDevicesListUpdated(MediaRouter mediaRouter, String eventName) {
        WritableArray devices = new WritableNativeArray();
        for (MediaRouter.ProviderInfo providerInfo : mediaRouter.getProviders())
            for (MediaRouter.RouteInfo routeInfo : providerInfo.getRoutes()) {
                RNCastDevice device = RNCastDevice.withRouteInfo(routeInfo);
                if (device != null) {
                    devices.pushMap(device.toReactNative());
                }
            }
        EventEmitter.getSharedInstance().dispatch(
                EventEmitter.DEVICE_LIST_UPDATED,
                makeMapWithEventName(eventName, devices)
        );
    }

    @Override
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        super.onRouteAdded(router, route);
        this.onDevicesListUpdated(router, "onRouteAdded");
    }

    @Override
    public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        super.onRouteChanged(router, route);
        this.onDevicesListUpdated(router, "onRouteChanged");
    }

    @Override
    public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
        super.onRouteRemoved(router, route);
        this.onDevicesListUpdated(router, "onRouteRemoved");
    }

    @Override
    public void onProviderAdded(MediaRouter router, MediaRouter.ProviderInfo provider) {
        super.onProviderAdded(router, provider);
        this.onDevicesListUpdated(router, "onProviderAdded");
    }

    @Override
    public void onProviderRemoved(MediaRouter router, MediaRouter.ProviderInfo provider) {
        super.onProviderRemoved(router, provider);
        this.onDevicesListUpdated(router, "onProviderRemoved");
    }
}
