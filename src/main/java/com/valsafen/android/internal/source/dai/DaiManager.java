package com.valsafen.android.internal.source.dai;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.valsafen.android.R;
import com.valsafen.android.api.source.SourceType;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiLiveConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiVodConfiguration;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;
import com.valsafen.android.internal.util.lifecycle.LifecycleManager;

import java.util.HashMap;
import java.util.List;

/**
 * Connects the IMA DAI SDK to the player and the web frontend. It is created once per web view.
 * Each requestStream builds a fresh loader, container and stream player; reset() tears those down,
 * and unload() also drops the peers.
 */
public class DaiManager implements
        AdsLoader.AdsLoadedListener,
        AdErrorEvent.AdErrorListener,
        AdEvent.AdEventListener,
        DaiVideoStreamPlayer.OnLoadedListener,
        LifeCycleListener
{

    private PlayerImpl player;            // peer Player
    private View webview;                 // peer WebView
    private ImaSdkFactory imaSdkFactory;  // factory for DAI interfaces

    private DaiVideoStreamPlayer videoStreamPlayer; // helper VideoStreamPlayer to bridge between IMA SDK and ValsaFen
    private AdsLoader adsLoader;                    // IMA public api loader to start a stream
    private StreamManager streamManager;            // IMA public api manager of the stream, after it's loaded

    private DaiStreamManagerBridge daiStreamManagerBridge;      // JavaScriptInterface between backend and frontend

    private boolean wasInAdBreak = false;


    public DaiManager(View webview, PlayerImpl player, JavaScript javaScript) {
        this.webview = webview;
        this.player = player;
        this.imaSdkFactory = ImaSdkFactory.getInstance();
        this.daiStreamManagerBridge = new DaiStreamManagerBridge(this, javaScript);
        // The frontend reaches DaiStreamManagerBridge under the JavaScript name "daiBridge".
        javaScript.addJavaScriptInterface(daiStreamManagerBridge, "daiBridge");
    }

    /**
     * Create a VideoStreamPlayer, a DAI container, a container display and a AdsLoader.
     */
    private void init() {
        // Create a VideoStreamPlayer and set it's on-loaded listener.
        this.videoStreamPlayer = setupVideoStreamPlayer();

        // Create a container to render dynamic ads.
        ViewGroup adUiContainer = setupDaiContainer();

        // Create a stream display container using adUiContainer and videoStreamPlayer.
        StreamDisplayContainer streamDisplayContainer = imaSdkFactory.createStreamDisplayContainer();
        // Both the player and the ad container must be set before the container is handed to
        // createAdsLoader below.
        streamDisplayContainer.setVideoStreamPlayer(videoStreamPlayer);
        streamDisplayContainer.setAdContainer(adUiContainer);

        // Create an ads loader with the ads loaded and ad error listeners bound.
        this.adsLoader = setupAdsLoader(streamDisplayContainer);

        // Removed again in reset(), so there is one registration per init/reset pair.
        LifecycleManager.getInstance().addListener(this);
    }

    /**
     * Instantiate a DaiVideoStreamPlayer helper player, need it to bridge IMA SDK with the ValsaFen Android SDK.
     *
     * @return helper DaiVideoStreamPlayer implementation.
     */
    private DaiVideoStreamPlayer setupVideoStreamPlayer() {
        DaiVideoStreamPlayer videoStreamPlayer = new DaiVideoStreamPlayer(player);
        videoStreamPlayer.setOnLoadedListener(this);
        return videoStreamPlayer;
    }

    /**
     * Create and inject a new view with id dai_container at the same level as the web view.
     *
     * @return newly created dai container view.
     */
    private ViewGroup setupDaiContainer() {
        // The web view must already have a ViewGroup parent, or this cast or the addView call
        // fails.
        ViewGroup webviewParent = (ViewGroup) webview.getParent();
        ViewGroup daiContainer = new FrameLayout(webview.getContext());
        daiContainer.setId(R.id.dai_container);
        // The container gets the web view's layout params, so it covers the same area. It is
        // appended after the web view, so it is drawn above it. It is later found again by
        // R.id.dai_container rather than through a field.
        webviewParent.addView(daiContainer, webview.getLayoutParams());
        return daiContainer;
    }

    /**
     * Instantiate a new AdsLoader, injecting it the given streamDisplayContainer as a container on which to render the dynamic ads.
     *
     * @param streamDisplayContainer The stream display container.
     * @return new AdsLoader.
     */
    private AdsLoader setupAdsLoader(StreamDisplayContainer streamDisplayContainer) {
        ImaSdkSettings imaSdkSettings = imaSdkFactory.createImaSdkSettings();
        AdsLoader adsLoader = imaSdkFactory.createAdsLoader(webview.getContext(), imaSdkSettings, streamDisplayContainer);
        adsLoader.addAdsLoadedListener(this);
        adsLoader.addAdErrorListener(this);
        return adsLoader;
    }

    /**
     * Stores the {@link #streamManager} of the loaded stream, registers the listeners on it and initialises it.
     *
     * @param event stream loaded {@link AdsManagerLoadedEvent} event.
     */
    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        // Listeners are added before init(), so no event raised during initialisation is missed.
        this.streamManager = event.getStreamManager();
        this.streamManager.addAdEventListener(this);
        this.streamManager.addAdErrorListener(this);
        this.streamManager.init();
    }

    /**
     * Handles all ad events. see {@link com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType}.
     *
     * @param event ad progress event.
     */
    @Override
    public void onAdEvent(AdEvent event) {
        // Make a bridge between IMA SDK and ValsaFen Android SDK, forwarding the event to JavaScriptInterface DaiStreamManagerBridge.
        daiStreamManagerBridge.onAdEvent(event.getType(), this.streamManager, event.getAd());

        // Records whether playback is inside an ad break, for onTPVActivityResume.
        switch (event.getType()) {
            case AD_BREAK_STARTED:
                wasInAdBreak = true;
                break;
            case AD_BREAK_ENDED:
                wasInAdBreak = false;
                break;
            default:
                break;
        }
    }

    /**
     * Handles dynamic ad errors.
     *
     * @param event ad error event emitted during loading or progress.
     */
    @Override
    public void onAdError(AdErrorEvent event) {
        // Only the error message reaches the frontend, not its code or type.
        daiStreamManagerBridge.onError(event.getError().getMessage());
    }

    /**
     * Entry point playing a stream, called from {@link DaiStreamManagerBridge#requestStream(String)}.
     *
     * @param config  Google DAI configuration. See {@link com.valsafen.android.api.source.ssai.dai.GoogleDaiVodConfiguration}
     *                and {@link com.valsafen.android.api.source.ssai.dai.GoogleDaiLiveConfiguration}
     */
    void requestStream(GoogleDaiConfiguration config) {
        // Create the video stream player, DAI container, DAI container display and DAI ads loader
        this.init();
        // Build stream definition request based on given configuration
        StreamRequest sdkRequest;
        // init() has already run at this point, so on the error branch the loader and container
        // stay in place until reset().
        if (config instanceof GoogleDaiVodConfiguration) {
            // GoogleIMA VOD stream configuration parameters
            GoogleDaiVodConfiguration vodConfig = (GoogleDaiVodConfiguration) config;
            sdkRequest = imaSdkFactory.createVodStreamRequest(vodConfig.getContentSourceID(), vodConfig.getVideoID(), vodConfig.getApiKey());
        } else if (config instanceof GoogleDaiLiveConfiguration) {
            // GoogleIMA LIVE stream configuration parameters
            GoogleDaiLiveConfiguration liveConfig = (GoogleDaiLiveConfiguration) config;
            sdkRequest = imaSdkFactory.createLiveStreamRequest(liveConfig.getAssetKey(), liveConfig.getApiKey());
        } else {
            daiStreamManagerBridge.onError("GoogleDaiConfiguration is not valid");
            return;
        }
        sdkRequest.setAuthToken(config.getAuthToken());
        sdkRequest.setStreamActivityMonitorId(config.getStreamActivityMonitorID());
        sdkRequest.setAdTagParameters(config.getAdTagParameters());

        // For any other source type no format is set, and the request keeps the IMA default.
        if (SourceType.HLS == config.getSourceType()) {
            sdkRequest.setFormat(StreamRequest.StreamFormat.HLS);
        } else if (SourceType.DASH == config.getSourceType()) {
            sdkRequest.setFormat(StreamRequest.StreamFormat.DASH);
        }

        // The result arrives asynchronously, through onAdsManagerLoaded or onAdError.
        this.adsLoader.requestStream(sdkRequest);
    }

    @Override
    public void onLoaded(String streamUrl, List<HashMap<String, String>> subtitles) {
        // Called by DaiVideoStreamPlayer once IMA hands over the stitched stream URL.
        daiStreamManagerBridge.loadUrl(streamUrl, subtitles);
    }

    /**
     * Synchronous mechanism to request the start time of an unplayed DAI cue point
     * preceding the given stream time, to snap back to.
     *
     * @param time stream time to look up the previous cue point for.
     * @return new snap-back time if applicable.
     */
    Double requestSnapbackSeekTime(double time) {
        // Before a stream manager is loaded, or after reset(), this returns null, meaning no
        // snapback.
        if (this.streamManager != null) {
            final CuePoint previousCuePoint = streamManager.getPreviousCuePointForStreamTime(time);
            // Only an unplayed preceding cue point forces a snapback. If it is already played, the
            // seek proceeds as requested.
            if (previousCuePoint != null && !previousCuePoint.isPlayed()) {
                return previousCuePoint.getStartTime();
            }
        }
        return null;
    }

    /**
     * Forwards ID3 tags parsed from the HLS segments to the video stream player.
     *
     * @param id3Metadata ID3 tags payload.
     */
    void processTimedMetadata(final String id3Metadata) {
        // Metadata arriving before init() or after reset() is dropped.
        if (this.videoStreamPlayer != null) {
            this.videoStreamPlayer.onUserTextReceived(id3Metadata);
        }
    }

    private void unloadAdsLoader() {
        if (adsLoader != null) {
            adsLoader.removeAdsLoadedListener(this);
            adsLoader.removeAdErrorListener(this);
            adsLoader = null;
        }
    }

    private void unloadStreamManager() {
        if (streamManager != null) {
            streamManager.removeAdEventListener(this);
            streamManager.removeAdErrorListener(this);
            // Listeners are detached before destroy(), so nothing raised during teardown comes
            // back into this manager.
            streamManager.destroy();
            streamManager = null;
        }
    }

    private void unloadVideoStreamPlayer() {
        if (videoStreamPlayer != null) {
            videoStreamPlayer.unload();
            videoStreamPlayer = null;
        }
    }

    private void removeDaiContainer() {
        ViewGroup webviewParent = (ViewGroup) webview.getParent();
        FrameLayout daiContainer = webviewParent.findViewById(R.id.dai_container);
        if (daiContainer != null) {
            daiContainer.removeAllViews();
            webviewParent.removeView(daiContainer);
        }
    }

    /**
     * Keeps player, webview and imaSdkFactory, so a later requestStream can run init() again. Each
     * step is null-guarded, so a second call is harmless.
     */
    void reset() {
        unloadAdsLoader();
        unloadStreamManager();
        unloadVideoStreamPlayer();
        removeDaiContainer();
        LifecycleManager.getInstance().removeListener(this);
        wasInAdBreak = false;
    }

    /**
     * After this the manager cannot be reused: init() and removeDaiContainer() dereference the
     * peers nulled here.
     */
    void unload() {
        reset();
        imaSdkFactory = null;
        player = null;
        webview = null;
    }

    @Override
    public void onTPVActivityResume() {
        // Playback restarts on resume only if an ad break was in progress, that is, started and
        // not yet ended.
        if(wasInAdBreak){
            this.player.play();
        }
    }

    @Override
    public void onTPVActivityPause() {

    }

}
