/*
 * Suspends the caller while the consent popup activity shows its privacy manager screen, then
 * resumes with the Boolean sent to the continuation kept in ConsentsState.
 */
package app.consents2

import android.content.Intent

import be.zaltator.consents.internal.ConsentsPopupActivity

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun showConsentsScreen(): Boolean {
    return suspendCancellableCoroutine { continuation ->
        val consents = ConsentsState.consents
        // Store the continuation to be used when results come back
        ConsentsState.pendingConsentContinuation = continuation

        // Android allows an activity to be started from the Application context only with
        // FLAG_ACTIVITY_NEW_TASK. The screen extra selects the privacy manager view, and the
        // config values travel with it.
        ConsentsState.app.startActivity(
            Intent(
                ConsentsState.app,
                ConsentsPopupActivity::class.java
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Important: Add this flag
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                .putExtra("screen", "privacy_manager")
                .putExtra("source_point_config_values", ConsentsState.sourcePointConfigValues)
        )
    }
}
