/*
 * Connects JavaScript calls to Google Cast. Every @ReactMethod posts its work to the UI queue
 * thread. There it either hands off to a CastManager or works on the current session of the shared
 * CastContext. The castManager field is the shared state. initializeWithAppId must run first for
 * the methods that delegate; until then they resolve a default or do nothing. Methods that use the
 * session directly swallow their exceptions and at most log them, for example when no session
 * exists. The constructor registers with the EventEmitter singleton, so events from elsewhere
 * reach JavaScript through sendEvent.
 */
package be.zaltator.RNCast;

import android.app.Activity;

import be.zaltator.RNCast.Categories.RNCastDevice;
import be.zaltator.RNCast.Categories.RNMediaClient;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;

public class CastModule extends ReactContextBaseJavaModule {

    /**
     * Null until the UI-queue task in initializeWithAppId has run. While it is null, calls that
     * need it skip, or answer with an empty, null or false result.
     */
    private CastManager castManager;

    /**
     * The EventEmitter singleton keeps only the last module registered, so a newer CastModule
     * instance takes over event delivery from an older one.
     */
    public CastModule(ReactApplicationContext reactContext) {
        super(reactContext);
        EventEmitter.getSharedInstance().registerEventEmitter(this);
    }

    @ReactMethod
    public void initializeWithAppId(final String appID, Promise promise) {
        // The activity is read on the calling thread, before the task is posted, and the task
        // captures that value.
        final Activity currentActivity = getCurrentActivity();

        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                // The new manager is built before the old one is torn down. If its constructor
                // throws, the previous manager stays installed and the promise rejects.
                CastManager newManager = new CastManager(currentActivity, appID);
                // A repeated call replaces the manager. The old one gets onHostDestroy and is
                // unregistered, so only the current manager receives lifecycle events.
                if (castManager != null) {
                    castManager.onHostDestroy();
                    getReactApplicationContext().removeLifecycleEventListener(castManager);
                }
                this.castManager = newManager;
                getReactApplicationContext().addLifecycleEventListener(castManager);
                promise.resolve(null);
            } catch (Exception e) {
                promise.reject(e);
            }
        });
    }

    @ReactMethod
    public void updateCredentials(final String wpToken, String userToken) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            if (castManager != null) {
                castManager.updateCredentials(wpToken, userToken);
            }
        });
    }

    @ReactMethod
    public void sendMessageToReceiver(final String jsonMessage, final Promise promise) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            // Before initialization the promise resolves false and nothing is sent.
            if (!resolveIfNotInitialized(promise, false)) {
                castManager.sendMessageToReceiver(jsonMessage, promise);
            }
        });
    }

    @ReactMethod
    public void getActiveStreamId(final Promise promise) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            // Resolves null when there is no manager yet.
            if (!resolveIfNotInitialized(promise, null)) {
                castManager.resolveActiveStreamId(promise);
            }
        });
    }

    @ReactMethod
    public void startSession(final String contentJson, final Promise promise) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            if (!resolveIfNotInitialized(promise, false)) {
                castManager.startSession(contentJson, promise);
            }
        });
    }

    @ReactMethod
    public void playStream(final String url, final ReadableMap options, boolean pinPatchIsShown, final Float startTime, final Promise promise) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            if (!resolveIfNotInitialized(promise, false)) {
                // startTime is truncated to a long, so 12.7 becomes 12, and null becomes 0. Note
                // that pinPatchIsShown comes after the start time in the manager's argument order.
                castManager.playStream(url, options, startTime != null ? startTime.longValue() : 0L, pinPatchIsShown, promise);
            }
        });
    }

    @ReactMethod
    public void getQueueItemIds(final Promise promise) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            WritableArray channelIds = Arguments.createArray();
            try {
                RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient();
                int[] channelIds1 = remoteMediaClient.getMediaQueue().getItemIds();
                for (int channelId : channelIds1) {
                    channelIds.pushInt(channelId);
                }
                promise.resolve(channelIds);
            } catch (Exception e) {
                promise.resolve(channelIds);
                e.printStackTrace();
            }
        });
    }

    @ReactMethod
    public void fetchQueueItemsWithIds(final ReadableArray itemIds) {
        // The bridge array is copied into a plain list on the calling thread, so the posted task
        // works only on its own copy.
        ArrayList<Integer> itemIdList = new ArrayList<>();
        for (int i = 0; i < itemIds.size(); i++) {
            itemIdList.add(itemIds.getInt(i));
        }

        getReactApplicationContext().runOnUiQueueThread(() -> {
            if (castManager != null) {
                castManager.fetchQueueItemsWithIds(itemIdList);
            }
        });
    }

    @ReactMethod
    public void terminateSession() {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            if (castManager != null) {
                castManager.terminateSession();
            }
        });
    }

    @ReactMethod
    public void showDeviceSelector() {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            if (castManager != null) {
                castManager.showDeviceSelector();
            }
        });
    }

    @ReactMethod
    public void getSession(final Promise promise) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            if (castManager != null) {
                if (castManager.getSession() != null) {
                    promise.resolve(castManager.getSession().toReactNative());
                    return;
                }
            }
            promise.resolve(null);
        });
    }

    @ReactMethod
    public void getMediaClient(final Promise promise) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    promise.resolve(new RNMediaClient(remoteMediaClient).toReactNative());
                    return;
                }
            } catch (Exception e) {
            }
            promise.resolve(null);
        });
    }

    @ReactMethod
    public void getDevices(final Promise promise) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            WritableArray channels = new WritableNativeArray();
            if (castManager != null) {
                for (RNCastDevice channel : castManager.getDevices()) {
                    channels.pushMap(channel.toReactNative());
                }
            }
            promise.resolve(channels);
        });
    }

    @ReactMethod
    public void setVolume(final Double newLevel) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().setVolume(newLevel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @ReactMethod
    public void play() {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient().play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @ReactMethod
    public void playQueueItem(final int itemId) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient().queueJumpToItem(itemId, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @ReactMethod
    public void pause() {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient().pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @ReactMethod
    public void stop() {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient().stop();
            } catch (Exception e) {
            }
        });
    }

    @ReactMethod
    public void seek(final Double position, final boolean isRelative) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                // position is given in seconds, the media client expects milliseconds
                Double finalPosition = isRelative ?
                        CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient().getApproximateStreamPosition() + position * 1000 :
                        position * 1000;

                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient().seek(finalPosition.longValue());
            } catch (Exception e) {
            }
        });
    }

    @ReactMethod
    public void next() {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient().queueNext(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @ReactMethod
    public void previous() {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient().queuePrev(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @ReactMethod
    public void scanChromecast() {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                castManager.scanChromecast();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @ReactMethod
    public void changeActiveTextTrack(final Double activeIndex) {
        getReactApplicationContext().runOnUiQueueThread(() -> {
            try {
                RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    // a negative index disables all text tracks
                    remoteMediaClient.setActiveMediaTracks(activeIndex >= 0 ? new long[]{activeIndex.longValue()} : new long[]{});
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Returns true when it has already resolved the promise with result, in which case the caller
     * must not delegate. It runs on the UI queue, the same thread that assigns castManager.
     */
    private boolean resolveIfNotInitialized(final Promise promise, final Object result) {
        if (castManager != null) {
            return false;
        }
        promise.resolve(result);
        return true;
    }

    @Override
    public String getName() {
        return "RNCastModule";
    }

    /**
     * EventEmitter.dispatch calls this method. The emit is posted to the native modules queue
     * thread, so callers may be on any thread.
     */
    public void sendEvent(final String eventName, final Object data) {
        getReactApplicationContext().runOnNativeModulesQueueThread(
                () -> getReactApplicationContext()
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit(eventName, data));
    }
}
