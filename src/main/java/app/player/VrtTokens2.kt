/*
 * Pair of optional identity tokens, both null by default.
 */
package app.player

data class VrtTokens2(
    val videoIdentityToken: String? = null,
    val userServicesIdentityToken: String? = null
)
