/*
 * Requests consent for one vendor in two steps. The first step suspends until the client resumes
 * the stored continuation after loadMessage. The second step publishes the resulting consents,
 * resumes the pending continuation with the vendor's grant and closes the activity.
 */
package consent.popup

import app.consents2.ConsentsState
import be.zaltator.consents.internal.ConsentsPopupActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspend run requestConsent logic.
 */
internal suspend fun ConsentsPopupActivity.requestConsent(vendorId: String, customConsents: ArrayList<String>) {
    val appSetId = ConsentsState.fetchAppSetId(applicationContext)
    suspendCancellableCoroutine<Boolean> { continuation ->
        client.continuation = continuation
        client.consentLib.loadMessage(appSetId)
    }
    client.consentLib.customConsentGDPR(listOf(vendorId), customConsents, emptyList()) {
        MainScope().launch {
            ConsentsState.consentsFlow.emit(it)
        }
        // A missing consent, missing vendor entry or null grant all count as not granted.
        val wasVendorIdGranted = it?.gdpr?.consent?.grants?.get(vendorId)?.granted ?: false
        ConsentsState.pendingConsentContinuation?.resume(wasVendorIdGranted)
        finish()
    }
}
