/*
 * Sets the plugin's TRACKING_AUTHORIZATION once, using blocking lookups that run on the IO
 * dispatcher. The id lookup happens only when limit-ad-tracking is known to be off.
 */
package app.consents

import be.zaltator.eba.schemas.TrackingAuthorization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackingAuthorizationJob(
    private val plugin: ConsentsPlugin
) {

    suspend fun run() {
        val helper = IdfaHelper(plugin.context)
        val limitAdTracking = withContext(Dispatchers.IO) { LimitAdTrackingTask(helper).run() }
        // Limited gives restricted, off with no id gives denied, off with an id gives authorized,
        // and a failed flag lookup gives notDetermined.
        val authorized = limitAdTracking?.let {
            when (limitAdTracking) {
                true -> TrackingAuthorization.restricted
                false -> {
                    val advertisingId = withContext(Dispatchers.IO) { RealAdvertisingIdTask(helper).run() }
                    when {
                        advertisingId == null -> TrackingAuthorization.denied
                        else -> TrackingAuthorization.authorized
                    }
                }
            }
        } ?: TrackingAuthorization.notDetermined

        plugin.TRACKING_AUTHORIZATION = authorized
    }

}
