package loginui

import app.login4.performLogin
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtLoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one login attempt of the login screen: shows the progress, runs [handler] and hands its
 * result to the screen.
 */
class LoginResultCoroutine(
    private val activity: VrtLoginActivity,
    private val handler: suspend () -> Result
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.performLogin(handler)
    }
}
