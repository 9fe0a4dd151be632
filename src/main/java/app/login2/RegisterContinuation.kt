package app.login2

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import kotlinx.coroutines.suspendCancellableCoroutine
import login.api.LoginApi

class RegisterContinuation(
    private val username: String,
    private val password: String
) : Supplier<Any?> {
    override suspend fun invoke(api: LoginApi): LoginResult? {
        // Same initialisation as login, which must precede the Gigya register call.
        VrtLogin.ensureInit(LogoutContinuation(false), FallbackContinuation())
        // Suspends until LoginCallback resumes with the registration outcome.
        return suspendCancellableCoroutine { continuation ->
            Gigya.getInstance(GigyaAccount::class.java).register(
                username,
                password,
                LoginCallback(continuation)
            )
        }
    }
}
