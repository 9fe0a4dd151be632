/*
 * Refreshes the login session with a refresh token, then either saves or emits the Result through
 * VrtLogin and returns it.
 */
package app.login2

import be.zaltator.login.core.model.LoginRequiredException
import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.VrtLoginResult
import kotlinx.coroutines.CoroutineScope
import login.api.SsoService

class RefreshTokensContinuation(
    private val refreshToken: String?,
    private val scope: String?
) {
    suspend fun invoke(coroutineScope: CoroutineScope): Result {
        val storedLogin = VrtLogin.getDiagnostics().loadStoredLogin()
        // A token passed in wins over the stored one; with neither, the refresh fails with
        // LoginRequiredException before any network call.
        val token = refreshToken ?: storedLogin.loginComplete?.tokens?.refreshToken
        if (token == null) {
            val result = Result.GeneralFailure(LoginRequiredException())
            VrtLogin.emitResult(result)
            return result
        }

        try {
            val loginResult: VrtLoginResult =
                VrtLogin.getClient().ssoService
                    .refreshSession(SsoService.TokenRefreshRequest(token, scope))
            val result = Result.LoginComplete.invoke(loginResult)
            // Successful logins and failures that caused a logout are persisted through
            // saveLoginResult; any other result is only emitted.
            if (result is Result.LoginComplete || (result is Result.GeneralFailure && result.causedLogout)) {
                VrtLogin.saveLoginResult(result)
            } else {
                VrtLogin.emitResult(result)
            }
            return result
        } catch (e: Exception) {
            val result = Result.GeneralFailure(e)
            VrtLogin.emitResult(result)
            return result
        }
    }
}
