/*
 * Builds the DaiStreamData payloads for the three kinds of message sent to the frontend: a loaded
 * stream, an ad event and an error. Each fills only its own fields and passes null for the rest.
 */
package com.valsafen.android.internal.source.dai;

import java.util.List;

public class DaiStreamDataFactory {

    static DaiStreamData createDaiLoadedStreamData(String streamUrl, List<DaiSubtitle> subtitles) {
        return new DaiStreamData(null, null, null, null, null, subtitles, streamUrl);
    }

    static DaiStreamData createDaiEventStreamData(DaiAdProgressData adProgressData, List<DaiCuePoint> cuePoints, String streamId) {
        return new DaiStreamData(adProgressData, cuePoints, null, null, streamId, null, null);
    }

    static DaiStreamData createDaiErrorStreamData(String error) {
        return new DaiStreamData(null, null, error, null, null, null, null);
    }
}
