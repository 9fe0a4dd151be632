/*
 * Builds the JavaScript snapshot of a remote media client's playback: player state, position,
 * duration, stream type, active tracks, live seekable range, current queue item, ad flag, media
 * information and custom data. Each private helper reads the client's media status on its own and
 * copes with a missing status by returning an empty array or null, so toReactNative can run while
 * no media is loaded. Media information is delegated to RNMediaInformation.
 */
package be.zaltator.RNCast.Categories;

import be.zaltator.RNCast.Helpers.JsonConverter;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.json.JSONException;
import org.json.JSONObject;

public class RNMediaClient implements RNBridgedData {
    RemoteMediaClient remoteMediaClient;

    public RNMediaClient(RemoteMediaClient mediaClient) {
        remoteMediaClient = mediaClient;
    }

    /**
     * Maps the SDK player-state constant to a string; any other constant, such as a loading state,
     * becomes "unknown".
     */
    private String getPlayerState() {
        switch (remoteMediaClient.getPlayerState()) {
            case MediaStatus.PLAYER_STATE_PLAYING:
                return "playing";
            case MediaStatus.PLAYER_STATE_IDLE:
                return "idle";
            case MediaStatus.PLAYER_STATE_PAUSED:
                return "paused";
            case MediaStatus.PLAYER_STATE_BUFFERING:
                return "buffering";
            default:
                return "unknown";
        }
    }

    /**
     * Always returns an array, empty when there is no status or no active tracks; ids are pushed
     * as doubles because the bridge array has no long type.
     */
    private WritableArray getActiveTrackIds() {
        WritableArray activeTrackIds = new WritableNativeArray();

        if (remoteMediaClient.getMediaStatus() == null
                || remoteMediaClient.getMediaStatus().getActiveTrackIds() == null) {
            return activeTrackIds;
        }

        long[] trackIds = remoteMediaClient.getMediaStatus().getActiveTrackIds();
        for (long aLong : trackIds) {
            activeTrackIds.pushDouble((double) aLong);
        }

        return activeTrackIds;
    }

    /**
     * Returns null when there is no status or no live range; toReactNative relies on that null to
     * label the stream "VOD".
     */
    private WritableMap getLiveSeekableRange() {
        MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
        MediaLiveSeekableRange liveSeekableRange
                = mediaStatus != null ? mediaStatus.getLiveSeekableRange() : null;

        if (liveSeekableRange == null) {
            return null;
        }

        double start = ((double) liveSeekableRange.getStartTime());
        double end = ((double) liveSeekableRange.getEndTime());

        WritableMap params = new WritableNativeMap();
        params.putDouble("start", start);
        params.putDouble("end", end);

        return params;
    }

    /**
     * Returns null on a JSON conversion error; when there is no status, a null object is handed to
     * the converter, and the converter's handling of it decides the result.
     */
    private WritableMap getCustomData()  {
        try {
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            JSONObject customData = mediaStatus != null ? mediaStatus.getCustomData() : null;
            return JsonConverter.convertJsonToMap(customData);
        } catch (JSONException ex) {
            return null;
        }
    }

    @Override
    public WritableMap toReactNative() {
        WritableMap informationMap = null;
        if (remoteMediaClient.getMediaInfo() != null) {
            RNMediaInformation mediaInformation = new RNMediaInformation(remoteMediaClient.getMediaInfo());
            informationMap = mediaInformation.toReactNative();
        }
        // -1 tells JavaScript that there is no current queue item.
        int itemId = -1;
        if (remoteMediaClient.getCurrentItem() != null) {
            itemId = remoteMediaClient.getCurrentItem().getItemId();
        }
        WritableMap liveSeekable = getLiveSeekableRange();
        // A stream counts as "LIVE" only when a live seekable range exists.
        String streamType = liveSeekable != null ? "LIVE" : "VOD";
        WritableMap params = new WritableNativeMap();
        // The position and duration below are divided as longs, so the fraction is dropped before
        // the value becomes a double: 12,900 ms becomes 12.
        params.putString("playerState", getPlayerState());
        // Milliseconds to seconds
        params.putDouble("position", remoteMediaClient.getApproximateStreamPosition() / 1000L);
        // Milliseconds to seconds
        params.putDouble("duration", remoteMediaClient.getStreamDuration() / 1000L);
        params.putString("type", streamType);
        params.putArray("activeTracks", getActiveTrackIds());
        params.putMap("liveSeekable", liveSeekable);
        params.putInt("queueItemId", itemId);
        params.putBoolean("playingAd", remoteMediaClient.isPlayingAd());
        params.putMap("mediaInformation", informationMap);
        params.putMap("customData", getCustomData());
        return params;
    }
}
