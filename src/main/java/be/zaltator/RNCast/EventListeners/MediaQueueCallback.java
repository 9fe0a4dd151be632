/*
 * Relays media-queue changes to JavaScript. Updated or inserted positions are looked up in the
 * current session's media status, converted with RNQueueItem and sent as QUEUE_ITEMS_UPDATED. A
 * general queue change sends QUEUE_UPDATED and then the full list of queue item ids. Every lookup
 * goes through the shared CastContext's current session rather than a stored client, so a missing
 * session or client throws, and the exception is caught and logged instead of reaching the SDK.
 */
package be.zaltator.RNCast.EventListeners;

import android.util.Log;

import androidx.annotation.NonNull;

import be.zaltator.RNCast.Categories.RNQueueItem;
import be.zaltator.RNCast.EventEmitter;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class MediaQueueCallback extends MediaQueue.Callback {
    @Override
    public void itemsUpdatedAtIndexes(@NonNull int[] indexes) {
        super.itemsUpdatedAtIndexes(indexes);

        // A null anywhere along the session, client or status chain raises an exception that the
        // catch logs, and then no event is sent.
        try {
            WritableArray items = Arguments.createArray();
            for (int position : indexes) {
                // The indexes are used as queue positions; positions with no item are skipped, so
                // the array can be shorter than indexes.
                MediaQueueItem queueItem = getMediaClient().getMediaStatus().getQueueItem(position);
                if (queueItem != null) {
                    items.pushMap(new RNQueueItem(queueItem).toReactNative());
                }
            }
            WritableMap params = Arguments.createMap();
            params.putArray("items", items);
            params.putString("eventName", "itemsInsertedInRange");
            EventEmitter.getSharedInstance().dispatch(EventEmitter.QUEUE_ITEMS_UPDATED, params);
        } catch (Exception e) {
            Log.d("Cast Exception", e.getMessage());
        }
    }

    @Override
    public void itemsReloaded() {
        super.itemsReloaded();
    }

    @Override
    public void itemsInsertedInRange(int insertIndex, int insertCount) {
        super.itemsInsertedInRange(insertIndex, insertCount);

        try {
            WritableArray items = Arguments.createArray();
            // Covers positions insertIndex to insertIndex + insertCount - 1; for example, an
            // insert at 2 with a count of 3 reads 2, 3 and 4, and a count of zero sends an empty
            // array.
            for (int i = insertIndex; i < insertIndex + insertCount; i++) {
                MediaQueueItem queueItem = getMediaClient().getMediaStatus().getQueueItem(i);
                if (queueItem != null) {
                    items.pushMap(new RNQueueItem(queueItem).toReactNative());
                }
            }
            WritableMap params = Arguments.createMap();
            params.putArray("items", items);
            params.putString("eventName", "itemsInsertedInRange");
            EventEmitter.getSharedInstance().dispatch(EventEmitter.QUEUE_ITEMS_UPDATED, params);
        } catch (Exception e) {
            Log.d("Cast Exception", e.getMessage());
        }
    }

    @Override
    public void mediaQueueChanged() {
        super.mediaQueueChanged();

        // This event is sent outside the try, so JavaScript learns of the change even if the id
        // lookup below fails.
        WritableMap params = Arguments.createMap();
        params.putString("eventName", "mediaQueueChanged");
        EventEmitter.getSharedInstance().dispatch(EventEmitter.QUEUE_UPDATED, params);

        try {
            int[] itemIds = CastContext.getSharedInstance()
                    .getSessionManager()
                    .getCurrentCastSession()
                    .getRemoteMediaClient()
                    .getMediaQueue()
                    .getItemIds();

            WritableArray itemIdArray = new WritableNativeArray();
            for (int id : itemIds) {
                itemIdArray.pushInt(id);
            }

            WritableMap dictionary = Arguments.createMap();
            dictionary.putString("eventName", "didReceiveQueueItemIDs");
            dictionary.putArray("itemIds", itemIdArray);
            EventEmitter.getSharedInstance().dispatch(EventEmitter.QUEUE_ITEM_IDS_UPDATED, dictionary);
        } catch (Exception e) {
            Log.d("Cast Exception", e.getMessage());
        }
    }

    /**
     * Each call resolves the client again from the current session and throws when there is no
     * current session.
     */
    private RemoteMediaClient getMediaClient() {
        return CastContext.getSharedInstance()
                .getSessionManager()
                .getCurrentCastSession()
                .getRemoteMediaClient();
    }
}
