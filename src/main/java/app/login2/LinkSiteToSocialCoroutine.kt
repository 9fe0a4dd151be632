/*
 * Logs in to Gigya with login ID and password in link mode, passing the given registration token;
 * the call suspends until LoginCallback resumes it with the result.
 */
package app.login2

import be.zaltator.login.core.model.Result
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun linkSiteToSocialAccount(loginId: String, password: String, regToken: String): Result {
    return suspendCancellableCoroutine {
        val params = mapOf(
            "loginID" to loginId,
            "password" to password,
            "loginMode" to "link",
            "regToken" to regToken
        )
        Gigya.getInstance(GigyaAccount::class.java).login(params, LoginCallback(it))
    }
}
