/*
 * Reports the limit-ad-tracking flag through a blocking lookup, where any failure yields null
 * instead of throwing.
 */
package app.consents

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class LimitAdTrackingTask(
    private val helper: IdfaHelper
) {

    fun run(): Boolean? = runCatching {
        val advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(helper.context)
        advertisingId.isLimitAdTrackingEnabled
    }.getOrNull()

}
