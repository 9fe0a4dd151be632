package app.repository

import app.api.ProfileSwitchApi

/**
 * The profile switch of the signed-in account (POST profileswitch on the SSO service), built by
 * SsoRepositoryFactory around the SSO client's [ProfileSwitchApi].
 */
class AuthenticationRepository(
    private val authApi: ProfileSwitchApi,
) {
    /** The SSO service, as ProfileSecuredCheck calls it. */
    val api: ProfileSwitchApi
        get() = authApi
}
