/*
 * Converts a Cast media description to a JavaScript map: the metadata JSON becomes the base map,
 * then the text tracks and the content id are added to it. Returns null when there is no media or
 * metadata, or when the JSON cannot be converted, so callers such as RNMediaClient and RNQueueItem
 * must accept a null map.
 */
package be.zaltator.RNCast.Categories;

import be.zaltator.RNCast.Helpers.JsonConverter;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import org.json.JSONException;

public class RNMediaInformation implements RNBridgedData {
    MediaInfo mediaInfo;

    public RNMediaInformation(MediaInfo info) {
        mediaInfo = info;
    }

    /**
     * Keeps only text tracks, in the SDK's order, and returns an empty array when the media has no
     * tracks.
     */
    private WritableArray getTextTracks() {
        WritableArray textTracks = new WritableNativeArray();
        if (mediaInfo.getMediaTracks() == null) {
            return textTracks;
        }

        for (MediaTrack mediaTrack: mediaInfo.getMediaTracks()) {
            if (mediaTrack.getType() != MediaTrack.TYPE_TEXT) {
                continue;
            }

            WritableMap textTrack = new WritableNativeMap();
            textTrack.putDouble("id", (double)mediaTrack.getId());
            textTrack.putString("languageCode", mediaTrack.getLanguage());
            textTrack.putString("name", mediaTrack.getName());
            textTracks.pushMap(textTrack);
        }
        return textTracks;
    }

    @Override
    public WritableMap toReactNative() {
        if (mediaInfo == null || mediaInfo.getMetadata() == null) {
            return null;
        }

        try {
            // The metadata map is built first, so textTracks and streamId overwrite any metadata
            // keys with the same name.
            WritableMap metaData = JsonConverter.convertJsonToMap(mediaInfo.getMetadata().zza());
            metaData.putArray("textTracks", getTextTracks());
            metaData.putString("streamId", mediaInfo.getContentId());
            return metaData;
        } catch (JSONException exception) {}
        return null;
    }
}
