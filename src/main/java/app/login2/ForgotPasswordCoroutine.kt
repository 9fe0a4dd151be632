/*
 * Asks Gigya to start the forgot-password flow for the email and suspends until
 * ForgotPasswordCallback resumes with success or failure.
 */
package app.login2

import be.zaltator.login.core.model.Result
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import kotlin.coroutines.suspendCoroutine

internal suspend fun forgotPassword(email: String): Result = suspendCoroutine { continuation ->
    Gigya.getInstance(GigyaAccount::class.java).forgotPassword(email, ForgotPasswordCallback(continuation))
}
