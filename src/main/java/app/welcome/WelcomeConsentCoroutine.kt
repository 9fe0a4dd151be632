/*
 * Shows the consents screen if it is needed, but gives up after one second, because
 * withTimeoutOrNull cancels the call and returns null instead of throwing.
 */
package app.welcome

import com.lorrefen.cmplibrary.model.exposed.SPConsents

import app.consents2.ConsentsState
import app.consents2.showConsentsScreenIfNeeded

import kotlinx.coroutines.withTimeoutOrNull

suspend fun welcomeConsentCoroutine() {
    val consents: SPConsents? = ConsentsState.consents
    withTimeoutOrNull(1000L) { showConsentsScreenIfNeeded() }
}
