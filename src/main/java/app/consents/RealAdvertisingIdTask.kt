/*
 * Runs the raw advertising-id lookup on the IO dispatcher and applies the same fixed-value filter
 * again, so null means no usable id.
 */
package app.consents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealAdvertisingIdTask(
    private val helper: IdfaHelper
) {

    suspend fun run(): String? {
        val advertisingIdRaw = withContext(Dispatchers.IO) { RawAdvertisingIdTask(helper).run() }
        val advertisingId = advertisingIdRaw.takeIf { it != "00000000-0000-0000-0000-000000000000" }
        return advertisingId
    }

}
