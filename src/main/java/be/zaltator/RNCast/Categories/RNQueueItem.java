/*
 * Converts one queue item to a map of its item id, autoplay flag and media information, reusing
 * RNMediaInformation for the media part.
 */
package be.zaltator.RNCast.Categories;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.cast.MediaQueueItem;

public class RNQueueItem implements RNBridgedData {
    private MediaQueueItem mediaQueueItem;

    public RNQueueItem(MediaQueueItem queueItem) {
        mediaQueueItem = queueItem;
    }

    @Override
    public WritableMap toReactNative() {
        WritableMap params = Arguments.createMap();
        RNMediaInformation mediaInformation = new RNMediaInformation(mediaQueueItem.getMedia());
        params.putInt("id", mediaQueueItem.getItemId());
        params.putBoolean("autoplay", mediaQueueItem.getAutoplay());
        // This entry is null when the item's media or metadata is missing or cannot be converted.
        params.putMap("mediaInformation", mediaInformation.toReactNative());

        return params;
    }
}
