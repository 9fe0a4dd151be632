/*
 * Asks the login provider's SSO service to refresh one session, suspending until it answers.
 */
package app.security

import login.api.LoginApi
import login.api.SsoService

/**
 * The request carries only the session id, with null as its second field.
 */
internal suspend fun IdentityTokenCoroutine(provider: LoginApi, sessionId: String) = provider.ssoService.refreshSession(SsoService.TokenRefreshRequest(sessionId, null))
