// Stand-in for the Adobe media heartbeat SDK (com.adobe.primetime.va.simple), which the registry
// does not serve. Only the members the app calls. Keeps the tracking calls of one session in order,
// reading the playhead from its delegate at each call.
package com.adobe.primetime.va.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaHeartbeat {
    public enum MediaType { Video, Audio }

    public enum Event { SeekStart, SeekComplete, BufferStart, BufferComplete, BitrateChange }

    public interface MediaHeartbeatDelegate {
        MediaObject getQoSObject();

        Double getCurrentPlaybackTime();
    }

    private final MediaHeartbeatDelegate delegate;
    private final MediaHeartbeatConfig config;
    private final List<String> calls = new ArrayList<>();

    public MediaHeartbeat(MediaHeartbeatDelegate delegate, MediaHeartbeatConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    public static MediaObject createMediaObject(String name, String mediaId, Double length, String streamType, MediaType mediaType) {
        MediaObject media = new MediaObject();
        media.setValue("name", name);
        media.setValue("mediaId", mediaId);
        media.setValue("length", length);
        media.setValue("streamType", streamType);
        media.setValue("mediaType", mediaType);
        return media;
    }

    public static MediaObject createQoSObject(Long bitrate, Double startupTime, Double fps, Long droppedFrames) {
        MediaObject qos = new MediaObject();
        qos.setValue("bitrate", bitrate);
        qos.setValue("startupTime", startupTime);
        qos.setValue("fps", fps);
        qos.setValue("droppedFrames", droppedFrames);
        return qos;
    }

    public void trackSessionStart(MediaObject mediaObject, Map<String, String> contextData) {
        record("sessionStart");
    }

    public void trackPlay() {
        record("play");
    }

    public void trackPause() {
        record("pause");
    }

    public void trackComplete() {
        record("complete");
    }

    public void trackSessionEnd() {
        record("sessionEnd");
    }

    public void trackEvent(Event event, MediaObject mediaObject, Map<String, String> contextData) {
        record(event.name());
    }

    /**
     * Unlike the Adobe SDK, which reports tracking calls to the config's tracking server, this
     * stub sends nothing: each call only appends its name and the delegate's playhead to an
     * in-memory list, and the media object and context data are ignored.
     */
    private void record(String call) {
        calls.add(call + "@" + delegate.getCurrentPlaybackTime());
    }
}
