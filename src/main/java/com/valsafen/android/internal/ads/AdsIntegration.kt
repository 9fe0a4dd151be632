/*
 * Adds ad control to the integration contract: scheduling an ad description, skipping, and
 * querying the current break, the current and scheduled ads, and whether an ad is playing.
 */
package com.valsafen.android.internal.ads

import com.valsafen.android.api.ads.Ad
import com.valsafen.android.api.ads.AdBreak
import com.valsafen.android.api.source.addescription.AdDescription
import com.valsafen.android.internal.InternalIntegration

interface AdsIntegration : InternalIntegration {

  fun schedule(adDescription: AdDescription)

  fun skip()

  fun getCurrentAdBreak(): AdBreak?

  fun getCurrentAds(): List<Ad>

  fun getScheduledAds(): List<Ad>

  fun isAdPlaying(): Boolean
}
