/*
 * Registers a new account with a username and password through the Gigya SDK, suspending until
 * LoginCallback resumes the coroutine with a Result, as LoginContinuation does.
 */
package app.login2

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import kotlinx.coroutines.suspendCancellableCoroutine
import login.api.LoginApi
import be.zaltator.login.core.model.Result

class RegisterContinuation(
    private val username: String,
    private val password: String
) : Supplier<Result> {
    override suspend fun invoke(api: LoginApi): Result {
        // Runs before the Gigya call, with the same arguments that login uses.
        VrtLogin.ensureInit(LogoutContinuation(false), FallbackContinuation())
        return suspendCancellableCoroutine { continuation ->
            Gigya.getInstance(GigyaAccount::class.java).register(
                username,
                password,
                LoginCallback(continuation)
            )
        }
    }
}
