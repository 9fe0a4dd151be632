/*
 * Suspends the caller while the consent popup activity shows the first layer message, then resumes
 * with the Boolean later sent to ConsentsState's stored continuation.
 */
package app.consents2

import android.content.Intent

import be.zaltator.consents.internal.ConsentsPopupActivity

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun showConsentsScreenIfNeeded(): Boolean {
    return suspendCancellableCoroutine { continuation ->
        // Store the continuation to be used when results come back
        ConsentsState.pendingConsentContinuation = continuation

        // Same launch as showConsentsScreen except for the screen extra, which asks for the first
        // layer message instead of the privacy manager.
        ConsentsState.app.startActivity(
            Intent(
                ConsentsState.app,
                ConsentsPopupActivity::class.java
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Important: Add this flag
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                .putExtra("screen", "first_layer_message")
                .putExtra("source_point_config_values", ConsentsState.sourcePointConfigValues)
        )
    }
}
