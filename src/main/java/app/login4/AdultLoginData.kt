package app.login4

import be.zaltator.login.core.model.Result

/**
 * What VrtFinishLogin finishes: a Gigya login ([loginSuccess]), or, in extend-scope mode, the
 * current id token with the scopes wanted.
 */
data class AdultLoginData(
    val isExtendScopeMode: Boolean,
    val idToken: String?,
    val loginSuccess: Result.GigyaLoginSuccess?,
    val scopes: List<String>?
)
