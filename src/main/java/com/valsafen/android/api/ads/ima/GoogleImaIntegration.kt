package com.valsafen.android.api.ads.ima

import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.valsafen.android.api.Integration
import com.valsafen.android.api.source.addescription.GoogleImaAdDescription

/**
 * Integration allowing ValsaFen to display IMA SDK managed ads.
 *
 * Using this integration requires an application to be linked against Googles IMA SDK.
 *
 * To create a GoogleImaIntegration instance use
 * [com.valsafen.android.api.ads.ima.GoogleImaIntegrationFactory.createGoogleImaIntegration]
 */
public interface GoogleImaIntegration: Integration {
    /**
     * Request ads from the IMA SDK. This will transparently interact with the given [AdsLoader],
     * providing all callbacks back to the provided [AdsLoader.AdsLoadedListener]. Calling this
     * method results in [AdsManager]'s being [initialized][AdsManager.init] and
     * [started][AdsManager.start] and displayed automatically. This happens on ad breaks as
     * indicated by the video/stream progress. For Video On Demand streams preroll, midroll and
     * postroll ads are all automatically shown at the configured breaks as indicated by the
     * ad-tag. For live streams only preroll ads will automatically be shown. Use the
     * [schedule]-method for forcing playing a midroll or postroll ad at arbitrary places. By
     * default there can only be one [AdsRequest] active at the time. A subsequent invocation of
     * [requestAds] with a different [AdsRequest] will overwrite any previous [AdsRequest]. Set
     * [GoogleImaIntegrationSettings.resettableAdsRequest] to true to enable requesting
     * multiple [AdsRequest]'s. When enabled, a preroll ad will be shown from a new
     * [AdsManager] on source switch.
     *
     * @param adsRequest
     *        Contains IMA-specific information about the ads targeting mechanism and ad handling.
     * @param adsRenderingSettings
     *        The IMA [AdsRenderingSettings] that will be used when initializing the [AdsManager].
     */
    public fun requestAds(adsRequest: AdsRequest, adsRenderingSettings: AdsRenderingSettings?)

    /**
     * The default [AdsRenderingSettings] that will be used to initialize the [AdsManager] when
     * [requestAds] is called. The [AdsManager] will be initialized with the default
     * [AdsRenderingSettings] if there is no [schedule] call that was good enough to schedule an ad.
     */
    public var adsRenderingSettings: AdsRenderingSettings?

    /**
     * Schedule and show an ad described by [GoogleImaAdDescription]. If no other ad is active it
     * will be played immediately, otherwise it will be scheduled to play as soon as the active ad
     * concludes. If a [GoogleImaAdDescription] is already scheduled it is replaced by the most
     * recent [GoogleImaAdDescription]. It is possible to specify the type of the ad to be played
     * but be warned that this can lead to major issues from Google IMA side when the specified
     * type is different from the type of the ad in the ad tag. An example of this would be
     * specifying the type of a "resource.xml" to be a preroll, midroll or postroll.
     *
     * @param googleImaAdDescription
     *        Instance of [GoogleImaAdDescription] containing information about the ad that will be
     *        played.
     */
    public fun schedule(googleImaAdDescription: GoogleImaAdDescription)

    /**
     * When IMA ads are shown, the player will be paused. Use this method to restore the focus to
     * the player.
     *
     * This method is analogous to clicking on the player content after clicking on an ad, and has
     * the same effect as using the "Play" Button.
     */
    public fun focus()
}
