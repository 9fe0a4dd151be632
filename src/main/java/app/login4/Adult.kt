/*
 * Holds adult login state: an extend-scope flag plus an optional id token, login success and
 * scopes.
 */
package app.login4

import be.zaltator.login.core.model.Result

data class Adult(
    val isExtendScopeMode: Boolean,
    val idToken: String?,
    val loginSuccess: Result.GigyaLoginSuccess?,
    val scopes: List<String>?,
)
