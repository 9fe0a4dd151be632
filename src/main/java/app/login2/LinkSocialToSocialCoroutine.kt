/*
 * Logs in to Gigya through loginId in link mode with the registration token and no password,
 * suspending until LoginCallback resumes with the result.
 */
package app.login2

import be.zaltator.login.core.model.Result
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun linkSocialToSocialAccount( loginId: String, regToken: String): Result {
    return suspendCancellableCoroutine {
        val params = mapOf(
            "loginMode" to "link",
            "regToken" to regToken
        )
        Gigya.getInstance(GigyaAccount::class.java).login(loginId, params, LoginCallback(it))
    }
}
