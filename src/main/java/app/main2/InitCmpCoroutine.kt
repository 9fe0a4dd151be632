/*
 * Keeps the com.gemius.sdk tracking switch in step with the user's consents. Invoke collects
 * ConsentsState.consentsFlow through ConsentsFilterNotCollector and ConsentsMapCollector into
 * TrackingConsentCollector, which re-reads the consent state on each emission.
 */
package app.main2

import app.consents2.ConsentsFilterNotCollector
import app.consents2.ConsentsMapCollector
import app.consents2.ConsentsState
import app.consents2.VendorId
import be.zaltator.vrtnu.app.ui.main.MainApplication
import com.gemius.sdk.Config
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.flow.FlowCollector

class InitCmpCoroutine(val application: MainApplication) {
    /**
     * Suspends until the collection ends, so the calling coroutine stays occupied while it runs.
     */
    suspend operator fun invoke() {
        ConsentsState.consentsFlow.collect(ConsentsFilterNotCollector(ConsentsMapCollector(TrackingConsentCollector(application))))
    }

    class TrackingConsentCollector(val application: MainApplication) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            val consents: SPConsents? = ConsentsState.consents
            // The emitted value is not used; the consent for vendorTwo decides. Losing that
            // consent also clears the tracking cookies.
            val trackingEnabled = ConsentsState.hasConsent(VendorId.vendorTwo, null)
            Config.setUserTrackingEnabled(trackingEnabled)
            if (!trackingEnabled) {
                Config.clearTrackingCookies(application)
            }
        }
    }
}
