/*
 * Converts player source JSON into Google Cast objects, and Cast media tracks back into JSON.
 * createMediaInfo() reads the "media" object, builds MediaMetadata from its "metadata" entries and
 * wraps both in a buffered-stream MediaInfo. createJsonTracks() sorts tracks into audio, video and
 * text arrays.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.valsafen.android.api.source.metadata.ChromecastMetadataType;
import com.valsafen.android.internal.util.DateUtil;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaInfoHelper {

    @Nullable
    public static MediaInfo createMediaInfo(@NonNull JSONObject source) {
        try {
            JSONObject media = source.getJSONObject("media");
            if (media.optString("contentId", "").isEmpty()) {
                return null;
            }
            MediaMetadata metadata = createMediaMetadata(media.optJSONObject("metadata"));

            return new MediaInfo.Builder(media.getString("contentId"))
                    .setContentType(media.getString("contentType"))
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }
    }

    @Nullable
    public static JSONObject createJsonTracks(@Nullable List<MediaTrack> tracks) {
        if (tracks == null) {
            return null;
        }

        JSONArray audioTracks = new JSONArray();
        JSONArray videoTracks = new JSONArray();
        JSONArray textTracks = new JSONArray();

        for (MediaTrack track : tracks) {
            switch (track.getType()) {
                case MediaTrack.TYPE_AUDIO:
                    audioTracks.put(track.toJson());
                    break;
                case MediaTrack.TYPE_VIDEO:
                    videoTracks.put(track.toJson());
                    break;
                case MediaTrack.TYPE_TEXT:
                    textTracks.put(track.toJson());
                    break;
            }
        }

        JSONObject jsonTracks = new JSONObject();
        try {
            jsonTracks.put("audioTracks", audioTracks);
            jsonTracks.put("textTracks", textTracks);
            jsonTracks.put("videoTracks", videoTracks);
        } catch (JSONException ignore) { }

        return jsonTracks;
    }

    /**
     * Returns null when there is no metadata object. "releaseDate" is stored as a date, and every
     * other key apart from the type keys and "images" is stored as the toString() of its JSON value.
     */
    private static MediaMetadata createMediaMetadata(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }

        int mediaType = getMediaType(json);

        MediaMetadata metadata = new MediaMetadata(mediaType);
        Iterator it = json.keys();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = json.get(key);

            switch (key) {
                // The type keys are read by getMediaType() and not copied as strings.
                case "metadataType":
                case "type":
                    break;

                case "images":
                    // An images value that is not an array is skipped. Each element may be an
                    // image object or a plain URL string.
                    if (value instanceof JSONArray) {
                        JSONArray jsonImages = (JSONArray) value;
                        for (int i = 0; i < jsonImages.length(); i++) {
                            metadata.addImage(getWebImage(jsonImages.get(i)));
                        }
                    }
                    break;

                case "releaseDate":
                    metadata.putDate(key, DateUtil.parseSimpleDateStringToCalendar(value.toString()));
                    break;

                default:
                    metadata.putString(key, value.toString());
            }
        }

        return metadata;
    }

    /**
     * Objects go to WebImage's JSON constructor; anything else is turned into a string and parsed
     * as a URI.
     */
    private static WebImage getWebImage(Object source) throws JSONException {
        if (source instanceof JSONObject) {
            return new WebImage((JSONObject) source);
        } else {
            return new WebImage(Uri.parse(String.valueOf(source)));
        }
    }

    private static int getMediaType(JSONObject json) throws JSONException {
        // GENERIC is used whenever fromName() returns null, including when metadataType is absent
        // and null is passed in.
        ChromecastMetadataType metadataType = ChromecastMetadataType.fromName(json.optString("metadataType", null));
        if (metadataType == null) {
            metadataType = ChromecastMetadataType.GENERIC;
        }
        return metadataType.getNativeType();
    }
}
