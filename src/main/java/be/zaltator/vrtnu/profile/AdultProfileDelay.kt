/*
 * Suspends the caller until consents become non-null, returning without error if that takes
 * longer.
 */
package be.zaltator.vrtnu.profile

import app.consents2.ConsentsState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun adultProfileDelay() {
    ConsentsState.consents
    // Gives up after one second.
    withTimeoutOrNull(1000L) {
        ConsentsState.consentsFlow.first { it != null }
    }
}
