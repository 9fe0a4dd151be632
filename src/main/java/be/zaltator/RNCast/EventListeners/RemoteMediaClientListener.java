/*
 * Sends JavaScript a full media-client snapshot whenever the current session's remote media client
 * reports new metadata or status, and the list of queue item ids whenever its queue status
 * changes. The client is looked up afresh through the shared CastContext instead of being passed
 * in. Any failure on the way, such as no current session, is caught and logged, so no exception
 * leaves the callback. SessionManagerListener registers and unregisters this listener.
 */
package be.zaltator.RNCast.EventListeners;

import android.util.Log;

import be.zaltator.RNCast.Categories.RNMediaClient;
import be.zaltator.RNCast.EventEmitter;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class RemoteMediaClientListener extends RemoteMediaClient.Callback {
    @Override
    public void onMetadataUpdated() {
        super.onMetadataUpdated();
        // Metadata and status updates both produce the same full snapshot; only the eventName
        // differs.
        this.onMediaStatusUpdated("didUpdateMetaData");
    }

    @Override
    public void onStatusUpdated() {
        super.onStatusUpdated();
        this.onMediaStatusUpdated("didUpdateMediaStatus");
    }

    /**
     * Builds the snapshot with RNMediaClient and wraps it under "mediaClient" together with the
     * given eventName.
     */
    private void onMediaStatusUpdated(String eventName) {
        try {

            RemoteMediaClient mediaClient = CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient();

            EventEmitter.getSharedInstance().dispatch(
                    EventEmitter.MEDIA_CLIENT_UPDATED,
                    makeMapWithEventName(eventName, (new RNMediaClient(mediaClient)).toReactNative())
            );
        } catch (Exception e) {
            Log.d("Cast Exception", e.getMessage());
        }
    }

    @Override
    public void onQueueStatusUpdated() {
        try {
            // MediaQueueCallback.mediaQueueChanged sends the same ids event with the same
            // eventName, so JavaScript may receive it from either path.
            int[] itemIds = CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient()
                    .getMediaQueue()
                    .getItemIds();

            WritableArray itemIdsNative = new WritableNativeArray();
            for (int id : itemIds) {
                itemIdsNative.pushInt(id);
            }

            EventEmitter.getSharedInstance().dispatch(
                    EventEmitter.QUEUE_ITEM_IDS_UPDATED,
                    makeMapWithQueueIds("didReceiveQueueItemIDs", itemIdsNative)
            );
        } catch (Exception e) {
            Log.d("Cast Exception", e.getMessage());
        }
    }

    private WritableMap makeMapWithEventName(String name, WritableMap client) {
        WritableMap params = new WritableNativeMap();
        params.putString("eventName", name);
        params.putMap("mediaClient", client);
        return params;
    }
    private WritableMap makeMapWithQueueIds(String name, WritableArray queueItemIds) {
        WritableMap params = new WritableNativeMap();
        params.putString("eventName", name);
        params.putArray("itemIds", queueItemIds);
        return params;
    }
}
