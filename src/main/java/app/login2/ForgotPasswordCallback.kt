/*
 * Adapts the Gigya forgot-password callback to a coroutine: success resumes the continuation with
 * GeneralSuccess, and an error resumes it with a GigyaFailure that carries the error.
 */
package app.login2

import be.zaltator.login.core.model.Result
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ForgotPasswordCallback(private val cont: Continuation<Result>) : GigyaCallback<GigyaApiResponse>() {
    override fun onSuccess(obj: GigyaApiResponse?) {
        cont.resume(Result.GeneralSuccess)
    }

    override fun onError(error: GigyaError) {
        cont.resume(Result.GigyaFailure(error))
    }
}
