/*
 * Controls Cast routing and playback for React Native from a single Activity. The constructor sets
 * the receiver application id on the shared CastContext and builds a route selector. It then
 * registers a MediaRouter callback with active scanning plus a session listener, and marks both as
 * attached. callbackAttached lets the host lifecycle events detach and re-attach the two exactly
 * once each. The remaining methods read the current CastSession from the shared CastContext to
 * select routes, send messages, load streams, report the active stream id and fetch queue items.
 * Most of them catch any exception and resolve the promise with false or null instead of rejecting
 * it.
 */
package be.zaltator.RNCast;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import be.zaltator.RNCast.Categories.RNCastDevice;
import be.zaltator.RNCast.Categories.RNQueueItem;
import be.zaltator.RNCast.Categories.RNSession;
import be.zaltator.RNCast.EventListeners.CustomCommunicationChannel;
import be.zaltator.RNCast.EventListeners.MediaRouterCallback;
import be.zaltator.RNCast.EventListeners.SessionManagerListener;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.json.JSONObject;

public class CastManager implements LifecycleEventListener {

    private MediaRouter mediaRouter;
    private MediaRouteSelector mediaRouteSelector;
    private MediaRouterCallback mediaRouterCallback;
    private SessionManagerListener sessionManagerListener;
    /**
     * Credentials from updateCredentials, also copied onto load options by playStream; null means
     * none are sent.
     */
    private CredentialsData credentialsData;
    /**
     * True while the router callback is registered, guarding against adding or removing it twice
     * across lifecycle events.
     */
    private boolean callbackAttached = false;
    private final Activity activity;

    public CastManager(Activity activity, String appId) {
        this.activity = activity;
        // The context-taking call initializes the shared instance, so the no-argument
        // getSharedInstance calls after it return that instance.
        CastContext.getSharedInstance(activity);
        Objects.requireNonNull(CastContext.getSharedInstance()).setReceiverApplicationId(appId);

        mediaRouterCallback = new MediaRouterCallback();
        sessionManagerListener = new SessionManagerListener();

        mediaRouter = MediaRouter.getInstance(activity);
        // Matches routes offering either remote playback or live video; the same selector is
        // reused by every later addCallback.
        mediaRouteSelector = (new MediaRouteSelector.Builder())
                .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                .addControlCategory("android.media.intent.category.LIVE_VIDEO")
                .build();

        // The active scan flag makes the router search for devices while the callback is
        // registered.
        mediaRouter.addCallback(mediaRouteSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
        if (CastContext.getSharedInstance().getSessionManager() != null) {
            CastContext.getSharedInstance().getSessionManager().addSessionManagerListener(
                    sessionManagerListener, CastSession.class);
        }
        callbackAttached = true;
    }

    public void updateCredentials(String type, String credentials) {
        if (CastContext.getSharedInstance() == null) {
            return;
        }
        // Stored for playStream and also set as launch credentials on the context.
        this.credentialsData = new CredentialsData.Builder()
                .setCredentials(credentials)
                .setCredentialsType(type)
                .build();

        CastContext.getSharedInstance().setLaunchCredentialsData(this.credentialsData);
    }

    public List<RNCastDevice> getDevices() {
        // Routes from every provider are flattened into one list; routes for which withRouteInfo
        // returns null are left out.
        List<RNCastDevice> collect = new ArrayList<>();
        List<MediaRouter.ProviderInfo> providers = mediaRouter.getProviders();
        for (MediaRouter.ProviderInfo i : providers) {
            List<MediaRouter.RouteInfo> routes = i.getRoutes();
            for (MediaRouter.RouteInfo r : routes) {
                RNCastDevice device = RNCastDevice.withRouteInfo(r);
                if (device != null) {
                    collect.add(device);
                }
            }
        }
        return collect;
    }

    public void startSession(String id, @Nullable Promise promise) {
        // Ids are matched by suffix, so id "abc" matches a route whose id is "prefix:abc".
        MediaRouter.RouteInfo selectedRoute = mediaRouter.getSelectedRoute();

        // Already connected to chromecast
        if (selectedRoute.getId().endsWith(id)) {
            // Resolves true as soon as a matching route is selected; it does not wait for a
            // session to connect.
            if (promise != null) promise.resolve(true);
            return;
        }

        List<MediaRouter.RouteInfo> routes = mediaRouter.getRoutes();
        for (MediaRouter.RouteInfo r : routes) {
            if (r.getId().endsWith(id)) {
                mediaRouter.selectRoute(r);
                if (promise != null) promise.resolve(true);
                return;
            }
        }

        // False only when no known route ends with the id.
        if (promise != null) promise.resolve(false);
    }

    public void terminateSession() {
        mediaRouter.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED);
    }

    public RNSession getSession() {
        // Any exception while reaching the session manager is treated like having no session and
        // yields null.
        try {
            CastSession session = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            if (session == null) return null;
            return new RNSession(session);
        } catch (Exception e) {
            return null;
        }
    }

    public void scanChromecast() {
        // Removing and re-adding the same callback with the active-scan flag restarts discovery.
        mediaRouter.removeCallback(mediaRouterCallback);
        mediaRouter.addCallback(mediaRouteSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
    }

    @Override
    public void onHostResume() {
        // The constructor already attached, so the first resume does nothing; this re-attaches
        // only after a pause or destroy.
        if (!callbackAttached) {
            mediaRouter.addCallback(mediaRouteSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
            if (CastContext.getSharedInstance().getSessionManager() != null) {
                CastContext.getSharedInstance().getSessionManager().addSessionManagerListener(
                        sessionManagerListener, CastSession.class);
                // The listener is told it was attached only when it was actually added to a
                // session manager.
                sessionManagerListener.onSelfAttached();
            }
            callbackAttached = true;
        }
    }

    @Override
    public void onHostPause() {
        if (callbackAttached) {
            // Detaches the router callback and session listener so no events arrive while the host
            // is paused; onHostResume undoes this.
            mediaRouter.removeCallback(mediaRouterCallback);
            if (CastContext.getSharedInstance().getSessionManager() != null) {
                CastContext.getSharedInstance().getSessionManager().removeSessionManagerListener(
                        sessionManagerListener, CastSession.class);
                sessionManagerListener.onSelfDetached();
            }

            callbackAttached = false;
        }
    }

    @Override
    public void onHostDestroy() {
        if (callbackAttached) {
            // Same detach as pause; guarded by callbackAttached so a destroy after a pause removes
            // nothing twice.
            mediaRouter.removeCallback(mediaRouterCallback);
            if (CastContext.getSharedInstance().getSessionManager() != null) {
                CastContext.getSharedInstance().getSessionManager().removeSessionManagerListener(
                        sessionManagerListener, CastSession.class);
                sessionManagerListener.onSelfDetached();
            }

            callbackAttached = false;
        }
    }

    public void sendMessageToReceiver(String message, final Promise promise) {
        CastSession session;
        try {
            session = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // The promise resolves later, from the result callback, with the send outcome; any
            // failure reaching the session, such as no current session, resolves false at once.
            session.sendMessage(CustomCommunicationChannel.CUSTOM_MESSAGE_NAMESPACE, message)
                    .setResultCallback(res -> {
                        if (res.isSuccess()) {
                            promise.resolve(true);
                        } else {
                            promise.resolve(false);
                        }
                    });
        } catch (Exception e) {
            promise.resolve(false);
        }
    }

    public void playStream(String url, ReadableMap metaData, Long startPosition, boolean autonextup, Promise promise) {
        try {

            // Metadata is typed as a TV show; numbers are stored as doubles and strings as
            // strings, while booleans, maps, arrays and nulls are only logged.
            MediaMetadata mm = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            ReadableMapKeySetIterator keys = metaData.keySetIterator();

            while (keys.hasNextKey()) {
                String key = keys.nextKey();
                ReadableType type = metaData.getType(key);
                if (type == ReadableType.Number) {
                    mm.putDouble(key, metaData.getDouble(key));
                } else if (type == ReadableType.String) {
                    mm.putString(key, metaData.getString(key));
                } else {
                    Log.d("Cast meta data", "Cast meta data ignored " + key);
                }
            }

            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setMetadata(mm)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .build();

            MediaLoadOptions.Builder mediaLoadOptionsBuilder = new MediaLoadOptions.Builder();

            // The autonextup flag travels to the receiver as custom data on the load request.
            mediaLoadOptionsBuilder.setCustomData(
                new JSONObject().put("autonextup", autonextup)
            );

            // startPosition is in seconds and the load option takes milliseconds, so 90 becomes
            // 90000; zero or less keeps the default position.
            if (startPosition > 0) {
                mediaLoadOptionsBuilder.setPlayPosition(startPosition * 1000);
            }

            if (credentialsData != null) {
                mediaLoadOptionsBuilder
                        .setCredentials(credentialsData.getCredentials())
                        .setCredentialsType(credentialsData.getCredentialsType());
            }

            RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient();
            // The load is not awaited, so true means the request was issued, not that playback
            // started.
            remoteMediaClient.load(mediaInfo, mediaLoadOptionsBuilder.build());
            promise.resolve(true);

        } catch (Exception e) {
            promise.resolve(false);
        }
    }

    public void showDeviceSelector() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Kies een Chromecast");

        ArrayList<String> deviceNames = new ArrayList<>();

        List<RNCastDevice> devices = this.getDevices();
        for (RNCastDevice device : devices) {
            deviceNames.add(device.getName());
        }

        // Item indices follow the devices list order, so which selects the tapped device; its
        // device id is matched by suffix in startSession with no promise to resolve.
        builder.setItems(deviceNames.toArray(new String[0]), (dialog, which) -> {
            RNCastDevice chosenDevice = devices.get(which);
            this.startSession(chosenDevice.getCastDevice().getDeviceId(), null);
        });

        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    public void resolveActiveStreamId(Promise promise) {
        try {
            RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance()
                .getSessionManager()
                .getCurrentCastSession()
                .getRemoteMediaClient();
            String id = null;

            if (remoteMediaClient != null && remoteMediaClient.getMediaInfo() != null) {
                MediaStatus status = remoteMediaClient.getMediaStatus();
                // Only a non-idle, known player state reports an id; a missing status counts as no
                // active stream.
                if (status == null || status.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE || status.getPlayerState() == MediaStatus.PLAYER_STATE_UNKNOWN) {
                    // An idle or unknown player has no active stream
                    id = null;
                } else {
                    // Reads the "streamId" string from the media metadata, which playStream fills
                    // from string entries of the map it receives.
                    id = remoteMediaClient.getMediaInfo().getMetadata().getString("streamId");
                }
            }

            promise.resolve(id);
        } catch (Exception e) {
            promise.resolve(null);
        }
    }

    /**
     * Converts the queue items whose ids are requested and dispatches them in one itemsFetched
     * event; if none are found nothing is sent, and any exception is only logged.
     */
    public void fetchQueueItemsWithIds(ArrayList<Integer> ids) {
        try {
            RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient();

            boolean dispatchNeeded = false;

            WritableArray items = Arguments.createArray();
            // Each requested id is looked up by its position in this id array; for ids [7] and
            // queue ids [3, 7], index 1 is fetched.
            int[] nonLinearIds = remoteMediaClient.getMediaQueue().getItemIds();

            for (Integer id : ids) {
                for (int i = 0; i < nonLinearIds.length; i++) {
                    if (nonLinearIds[i] == id) {
                        // The true argument lets the queue fetch an item it has not loaded; until
                        // then it returns null and that id is skipped.
                        MediaQueueItem mediaQueueItem = remoteMediaClient.getMediaQueue().getItemAtIndex(i, true);
                        if (mediaQueueItem != null) {
                            RNQueueItem converted = new RNQueueItem(mediaQueueItem);
                            items.pushMap(converted.toReactNative());

                            // A requested id listed twice yields two copies of its item.
                            dispatchNeeded = true;
                        }
                    }
                }
            }

            if (dispatchNeeded == false) {
                return;
            }

            WritableMap event = Arguments.createMap();
            event.putArray("items", items);
            event.putString("eventName", "itemsFetched");

            EventEmitter.getSharedInstance().dispatch(EventEmitter.QUEUE_ITEMS_UPDATED, event);
        } catch (Exception e) {
            Log.d("Cast Exception", e.getMessage());
        }
    }
}
