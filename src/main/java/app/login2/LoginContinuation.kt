/*
 * Logs a user in with a username and password through the Gigya SDK, suspending the caller until
 * LoginCallback resumes the coroutine with a Result.
 */
package app.login2

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import kotlinx.coroutines.suspendCancellableCoroutine
import login.api.LoginApi
import be.zaltator.login.core.model.Result

class LoginContinuation(
    private val username: String,
    private val password: String
) : Supplier<Result> {
    override suspend fun invoke(api: LoginApi): Result {
        VrtLogin.ensureInit(
            LogoutContinuation(
                hasLoggedOut = false
            )
            , FallbackContinuation()
        )
        // Suspends until LoginCallback resumes this continuation; cancelling the calling coroutine
        // ends the wait.
        return suspendCancellableCoroutine { continuation ->
            Gigya.getInstance(GigyaAccount::class.java).login(
                username,
                password,
                LoginCallback(continuation)
            )
        }
    }
}
