/*
 * Starts loading the consent message for this device's app set ID without waiting for any result.
 */
package consent.popup

import app.consents2.ConsentsState
import be.zaltator.consents.internal.ConsentsPopupActivity

/**
 * Suspend run showFirstLayer logic.
 */
internal suspend fun ConsentsPopupActivity.showFirstLayerMessage() {
    val consentLib = client.consentLib
    val appSetId = ConsentsState.fetchAppSetId(applicationContext)
    consentLib.loadMessage(appSetId)
}
