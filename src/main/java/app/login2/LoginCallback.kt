/*
 * Turns Gigya login callbacks into a single resumption of a cancellable continuation: success,
 * error, conflicting accounts and user cancellation each map to their own Result. Every branch
 * resumes only while the continuation is active, so a cancelled caller is not resumed.
 */
package app.login2

import be.zaltator.login.core.model.Result
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver
import com.gigya.android.sdk.interruption.link.LinkAccountsResolver
import com.gigya.android.sdk.network.GigyaError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import navigation.Tracker

class LoginCallback(private val cont: CancellableContinuation<Result>) : GigyaLoginCallback<GigyaAccount>() {
    override fun onSuccess(account: GigyaAccount?) {
        if (cont.isActive) {
            cont.resume(Result.GigyaLoginSuccess(account))
        }
    }

    override fun onError(error: GigyaError) {
        // The error is tracked before the active check, so it is reported even after cancellation.
        Tracker.trackMessage(error.localizedMessage ?: "Gigya error ${error.errorCode}")
        if (cont.isActive) {
            cont.resume(Result.GigyaFailure(error))
        }
    }

    override fun onConflictingAccounts(
        response: GigyaApiResponse,
        resolver: ILinkAccountsResolver
    ) {
        (resolver as LinkAccountsResolver).let {
            val loginId = it.conflictingAccounts.loginID
            val providers = it.conflictingAccounts.loginProviders.firstOrNull()
            if (cont.isActive) {
                // Both loginId and the first login provider must be non-null here; an empty
                // provider list makes firstOrNull return null and the call throws.
                cont.resume(Result.GigyaAccountsConflict(loginId!!, providers!!, accountLinkRegistrationToken = it.regToken))
            }
        }
    }

    override fun onOperationCanceled() {
        if (cont.isActive) {
            cont.resume(Result.UserCanceled)

        }
    }
}
