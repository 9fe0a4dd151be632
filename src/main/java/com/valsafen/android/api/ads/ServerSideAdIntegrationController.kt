/*
 * Declares how a server-side ad integration manages its ad breaks and ads, reports each ad's
 * playback from begin through progress to end or skip, and reports recoverable or fatal errors.
 */
package com.valsafen.android.api.ads

import com.valsafen.android.api.error.ErrorCode

public interface ServerSideAdIntegrationController {
    public val integration: String
    public val ads: List<Ad>
    public val adBreaks: List<AdBreak>
    public fun createAdBreak(props: AdBreakInit): AdBreak

    public fun updateAdBreak(adBreak: AdBreak, props: AdBreakInit)

    public fun removeAdBreak(adBreak: AdBreak)

    /**
     * The ad break argument is nullable, so an ad can be created without passing a break.
     */
    public fun createAd(props: AdInit, adBreak: AdBreak?): Ad

    public fun updateAd(ad: Ad, props: AdInit)

    public fun removeAd(ad: Ad)

    public fun removeAllAds()

    public fun beginAd(ad: Ad)

    public fun updateAdProgress(ad: Ad, progress: Double)

    public fun endAd(ad: Ad)

    public fun skipAd(ad: Ad)

    public fun error(error: Throwable)

    public fun fatalError(error: Throwable, code: ErrorCode)

}
