/*
 * Fetches the advertising id through a blocking lookup; a failure, or the single id value compared
 * against, yields null.
 */
package app.consents

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class RawAdvertisingIdTask(
    private val helper: IdfaHelper
) {

    fun run(): String? = runCatching {
        val advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(helper.context)
        advertisingId.id.takeIf { it != "00000000-0000-0000-0000-000000000000" }
    }.getOrNull()

}
