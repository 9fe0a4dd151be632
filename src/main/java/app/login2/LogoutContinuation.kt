/*
 * Signs the user out by clearing the stored login keys from the token preferences, optionally
 * recording that the user chose to log out, logging out of Gigya and emitting a null result to
 * VrtLogin.
 */
package app.login2

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import login.api.LoginApi

@Suppress("UNUSED_PARAMETER")
class LogoutContinuation(
    private val hasLoggedOut: Boolean
) : Supplier<Any> {
    override suspend fun invoke(api: LoginApi): Any {
        val storedLogin = VrtLogin.getDiagnostics().loadStoredLogin()

        // All four keys are removed on one editor so they are dropped together; apply() writes
        // them in the background rather than blocking the caller.
        VrtLogin.getDiagnostics().tokenPreferences
            .edit()
            .remove("loginComplete")
            .remove("timestampInMillis")
            .remove("loginBff")
            .remove("client")
            .apply()
        // Only an explicit logout sets this flag; LoginContinuation and RegisterContinuation both
        // pass false.
        if (hasLoggedOut) {
            VrtLogin.getDiagnostics().tokenPreferences.edit()
                .putBoolean("hasLoggedOut", true)
                .apply()
        }
        storedLogin.loginComplete?.userInfo?.sub
        Gigya.getInstance(GigyaAccount::class.java).logout(LogoutCallback())
        VrtLogin.emitResult(null)
        return Unit
    }

    class LogoutCallback : GigyaCallback<GigyaApiResponse>() {
        override fun onSuccess(response: GigyaApiResponse) {
            } // Logout success
        override fun onError(e: GigyaError?) {
            e?.localizedMessage
        }
    }
}
