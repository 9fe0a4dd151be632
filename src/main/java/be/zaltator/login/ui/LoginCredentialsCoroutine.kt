package be.zaltator.login.ui

import be.zaltator.login.core.model.Result

/**
 * The e-mail and password login of the login screen, as the login button hands it to
 * [VrtLoginActivity.launchResultHandler].
 */
class LoginCredentialsCoroutine(private val activity: VrtLoginActivity) : suspend () -> Result {
    override suspend fun invoke(): Result = activity.loginWithCredentials()
}
