/*
 * Either Unavailable, or Available carrying a token expiry, given name, email and package name.
 */
package be.zaltator.login.core.model

sealed class SsoAvailability {
    object Unavailable : SsoAvailability()
    data class Available(
        val tokenExpiryDate: Long,
        val givenName: String,
        val email: String,
        val packageName: String
    ) : SsoAvailability()
}
