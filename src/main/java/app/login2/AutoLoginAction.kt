/*
 * Runs an SSO auto-login for a login id, stores a completed login or publishes any other result,
 * and turns a thrown exception into a published general failure.
 */
package app.login2

import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.VrtLoginResult

internal suspend fun autoLoginAction(loginId: String): Result {
    return try {
        val loginApi = VrtLogin.getLoginApi()
        loginApi.ssoService.autoLogin(true, loginId, emptyList<String>().joinToString(","))
            .let { loginResult: VrtLoginResult ->
                val result = Result.LoginComplete.invoke(loginResult)
                if (result is Result.LoginComplete) {
                    // saveLoginResult also publishes the result, so both branches reach
                    // loginEventsFlow.
                    VrtLogin.saveLoginResult(result)
                } else {
                    VrtLogin.emitResult(result)
                }
                result
            }
    } catch (exception: Exception) {
        Result.GeneralFailure(exception).also { VrtLogin.emitResult(it) }
    }
}
