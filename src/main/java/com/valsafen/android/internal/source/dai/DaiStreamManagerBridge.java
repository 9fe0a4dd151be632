/*
 * Connects a page running in a web view with DaiManager in both directions. Calls from JavaScript
 * (requestStream, processTimedMetadata, reset, unload) are posted to a main-looper Handler before
 * reaching DaiManager. The one exception is requestSnapbackSeekTime, which answers synchronously.
 * Calls from DaiManager (loadUrl, onAdEvent, onError) are turned into JSON and run as script calls
 * on the daiAndroidEventHandler object. The daiManager, javaScript and handler fields are shared
 * by all entry points, and unload clears them.
 */
package com.valsafen.android.internal.source.dai;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdProgressInfo;
import com.google.ads.interactivemedia.v3.api.CompanionAd;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DaiStreamManagerBridge {

    /**
     * Every outgoing script call is built as this name followed by a method, so the page must
     * expose an object under exactly this name with loadUrl, onAdEvent and onError.
     */
    private static final String DAI_ANDROID_EVENT_HANDLER = "daiAndroidEventHandler";

    private Handler handler;
    private DaiManager daiManager;
    private JavaScript javaScript;

    /**
     * Only these ad event types reach the frontend. onAdEvent drops any other type before it reads
     * anything from the StreamManager.
     */
    private List<AdEvent.AdEventType> forwardableEvents = new ArrayList<>(Arrays.asList (
            AdEvent.AdEventType.AD_BREAK_STARTED,
            AdEvent.AdEventType.AD_BREAK_ENDED,
            AdEvent.AdEventType.AD_PERIOD_STARTED,
            AdEvent.AdEventType.AD_PERIOD_ENDED,
            AdEvent.AdEventType.AD_PROGRESS,
            AdEvent.AdEventType.CUEPOINTS_CHANGED,
            AdEvent.AdEventType.CLICKED,
            AdEvent.AdEventType.STARTED,
            AdEvent.AdEventType.FIRST_QUARTILE,
            AdEvent.AdEventType.MIDPOINT,
            AdEvent.AdEventType.THIRD_QUARTILE,
            AdEvent.AdEventType.COMPLETED));

    DaiStreamManagerBridge(DaiManager daiManager, JavaScript javaScript) {
        this.daiManager = daiManager;
        this.javaScript = javaScript;
        // Bound to the main looper, so every posted runnable runs on the main thread, where
        // DaiManager adds views and creates IMA objects.
        this.handler = new Handler(Looper.getMainLooper());
    }


    /**
     * json payload
     * @param jsonGoogleDaiConfiguration google DAI configuration encoded as a json string
     * @see com.valsafen.android.api.source.ssai.dai.GoogleDaiLiveConfiguration
     * @see  com.valsafen.android.api.source.ssai.dai.GoogleDaiVodConfiguration
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void requestStream(String jsonGoogleDaiConfiguration) {
        // The JSON is parsed on the calling thread. DaiManager.requestStream then branches on
        // whether the result is a VOD or a live configuration, and reports any other result back
        // through onError.
        GoogleDaiConfiguration googleDaiConfiguration =
                ValsaFenSerializer.fromJson(jsonGoogleDaiConfiguration, GoogleDaiConfiguration.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Once unload's posted task has run, daiManager is null and the request is dropped
                // without any callback.
                if (daiManager != null) {
                    daiManager.requestStream(googleDaiConfiguration);
                }
            }
        });
    }

    /**
     * @param time the next cue point time.
     *
     * @return request snapback seek time, passed back as a string, encapsulated by the javascript on the frontend.
     * If there is no snapback seek time found, then null is returned.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String requestSnapbackSeekTime(double time) {
        // Not posted, because the value must be returned to the script directly, so it runs on the
        // calling thread. The result is null after unload or when no unplayed cue point precedes
        // the time. A start time of 12.5 comes back as the string "12.5".
        final Double seekTime = daiManager != null ? daiManager.requestSnapbackSeekTime(time) : null;
        return seekTime != null ? seekTime.toString() : null;
    }

    /**
     * @param id3Data ID3 tags payload.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void processTimedMetadata(final String id3Data) {
        // DaiManager ignores the payload when no video stream player exists yet, that is, before
        // the first requestStream.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (daiManager != null) {
                    daiManager.processTimedMetadata(id3Data);
                }
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void reset() {
        // Unlike unload, this keeps the bridge and manager usable for a later requestStream and
        // leaves pending posts in the queue.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (daiManager != null) {
                    daiManager.reset();
                }
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void unload() {
        // Teardown is posted to the main thread. Pending posts are dropped first, so a queued
        // requestStream or reset cannot run after teardown.
        final Handler mainHandler = handler;
        // Returns early only once a previous unload task has completed, since that task sets
        // handler to null.
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (daiManager != null) {
                    daiManager.unload();
                    // null all
                    handler = null;
                    // The fields are nulled after DaiManager.unload has torn down with live
                    // references. From then on requestSnapbackSeekTime answers null.
                    daiManager = null;
                    javaScript = null;
                }
            }
        });
    }

    /**
     * Reached through DaiManager.onLoaded once IMA hands the stream URL to the video stream
     * player. The JSON text is inserted directly as the script argument.
     */
    void loadUrl(String streamUrl, List<HashMap<String, String>> subtitles) {
        DaiStreamData daiStreamData = DaiStreamDataFactory.createDaiLoadedStreamData(streamUrl, extractSubtitles(subtitles));
        javaScript.execute(DAI_ANDROID_EVENT_HANDLER + ".loadUrl(" + ValsaFenSerializer.toJson(daiStreamData) + ");");
    }

    @SuppressWarnings({"UnusedDeclaration"})
    void onAdEvent(AdEvent.AdEventType type, StreamManager manager, Ad ad) {
        // The list has twelve entries, so contains is a short linear scan on each event.
        if (!forwardableEvents.contains(type)) {
            return;
        }
        // Quoted so the type reaches the script as a string literal, for example 'AD_PROGRESS'.
        String typeAsJS = "'" + type.name() + "'";
        // Each forwarded event carries a snapshot of the stream state read at that moment: the
        // progress info (null when the manager reports none), every cue point and the stream id.
        DaiStreamData daiStreamData = DaiStreamDataFactory.createDaiEventStreamData(extractDaiAdProgressData(manager.getAdProgressInfo()), extractDaiCuePoints(manager.getCuePoints()), manager.getStreamId());
        // Events without an ad pass null here, and extractDaiAd returns null for them.
        DaiAd daiAd = extractDaiAd(ad);
        javaScript.execute(DAI_ANDROID_EVENT_HANDLER + ".onAdEvent(" + typeAsJS + ", " + ValsaFenSerializer.toJson(daiStreamData) + ", " + ValsaFenSerializer.toJson(daiAd) + ");");
    }

    @SuppressWarnings({"UnusedDeclaration"})
    void onError(String error) {
        // Carries only the message. This path is also used when DaiManager rejects a configuration
        // type, not only for IMA errors.
        DaiStreamData daiStreamData = DaiStreamDataFactory.createDaiErrorStreamData(error);
        javaScript.execute(DAI_ANDROID_EVENT_HANDLER + ".onError(" + ValsaFenSerializer.toJson(daiStreamData) + ");");
    }

    /**
     * @param subtitles subtitle tracks of the media, each map read by the keys
     *                  "language", "ttml" and "webvtt".
     */
    private List<DaiSubtitle> extractSubtitles(List<HashMap<String, String>> subtitles) {
        // One DaiSubtitle per map, in the same order. A missing key leaves that field null,
        // because HashMap.get returns null for it.
        List<DaiSubtitle> result = new ArrayList<>();
        for (HashMap<String, String> subtitle : subtitles) {
            result.add(new DaiSubtitle(subtitle.get("language"), subtitle.get("ttml"), subtitle.get("webvtt")));
        }
        return result;
    }

    private DaiAdProgressData extractDaiAdProgressData(AdProgressInfo adProgressInfo) {
        // A null progress info becomes a null adProgressData field rather than an object with
        // zeros.
        if (adProgressInfo == null) {
            return null;
        }
        return new DaiAdProgressData(adProgressInfo.getAdBreakDuration(),
                adProgressInfo.getAdPeriodDuration(),
                adProgressInfo.getAdPosition(),
                adProgressInfo.getCurrentTime(),
                adProgressInfo.getDuration(),
                adProgressInfo.getTotalAds());
    }

    private List<DaiCuePoint> extractDaiCuePoints(List<CuePoint> cuePoints) {
        List<DaiCuePoint> result = new ArrayList<>();
        // Copies the start, end and played flag of each cue point, so the frontend sees the same
        // played state that requestSnapbackSeekTime checks.
        for (CuePoint cuePoint : cuePoints) {
            result.add(new DaiCuePoint(cuePoint.getStartTime(), cuePoint.getEndTime(), cuePoint.isPlayed()));
        }
        return result;
    }

    private DaiAd extractDaiAd(Ad ad) {
        if (ad == null) {
            return null;
        }
        // Copies the ad's fields in constructor order. Pod info and companion ads are converted by
        // the two helpers below.
        return new DaiAd(
                ad.getAdId(),
                extractDaiAdPodInfo(ad.getAdPodInfo()),
                ad.getAdSystem(),
                ad.getAdvertiserName(),
                null,
                extractCompanionAds(ad.getCompanionAds()),
                ad.getCreativeAdId(),
                ad.getDealId(),
                ad.getDescription(),
                ad.getDuration(),
                ad.getTitle(),
                ad.getUniversalAdIdRegistry(),
                ad.getUniversalAdIdValue(),
                ad.getVastMediaHeight(),
                ad.getVastMediaWidth(),
                ad.getAdWrapperIds(),
                ad.getAdWrapperSystems(),
                ad.getAdWrapperCreativeIds());
    }

    private DaiAdPodInfo extractDaiAdPodInfo(AdPodInfo adPodInfo) {
        // Copies the five pod fields as reported by IMA, without any conversion.
        return new DaiAdPodInfo(
                adPodInfo.getAdPosition(),
                adPodInfo.getMaxDuration(),
                adPodInfo.getPodIndex(),
                adPodInfo.getTimeOffset(),
                adPodInfo.getTotalAds());
    }

    private List<DaiCompanionAd> extractCompanionAds(List<CompanionAd> companionAds) {
        List<DaiCompanionAd> result = new ArrayList<>();
        for (CompanionAd companionAd : companionAds) {
            // Each companion keeps only its resource value, height and width; the first and third
            // constructor slots are passed null.
            result.add(new DaiCompanionAd(null,
                    companionAd.getResourceValue(),
                    null,
                    companionAd.getHeight(),
                    companionAd.getWidth())
            );
        }
        return result;
    }

}
