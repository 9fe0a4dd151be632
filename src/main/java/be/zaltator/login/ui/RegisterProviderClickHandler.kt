package be.zaltator.login.ui

import androidx.lifecycle.lifecycleScope
import app.login2.LoginCoroutine
import app.login2.VrtLogin
import app.login4.RegisterLoginTask
import be.zaltator.login.userservices.model.SocialProvider
import kotlinx.coroutines.launch

/**
 * A social provider button of the register screen: logs in with that provider, and the outcome
 * is handled like a registration (handed back to the login screen, or shown as an error).
 */
class RegisterProviderClickHandler(
    private val activity: VrtRegisterActivity,
) : (SocialProvider) -> Unit {

    override fun invoke(provider: SocialProvider) {
        activity.lifecycleScope.launch {
            RegisterLoginTask(activity) {
                VrtLogin.ensureInitForResult(LoginCoroutine(provider.id))
            }.execute()
        }
    }
}
