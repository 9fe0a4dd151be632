/*
 * Handles a tap on a social provider by launching, through the activity's result handler, a login
 * coroutine for that provider's id once login initialization completes.
 */
package app.login4

import app.login2.LoginCoroutine
import app.login2.VrtLogin
import be.zaltator.login.ui.VrtLoginActivity
import be.zaltator.login.userservices.model.SocialProvider

class ProviderClickHandler(
    private val activity: VrtLoginActivity,
) : (SocialProvider) -> Unit {

    override fun invoke(provider: SocialProvider) {
        VrtLoginActivity.launchResultHandler(activity) {
            VrtLogin.instance.ensureInitForResult(
                LoginCoroutine(
                    provider.id,
                )
            )
        }
    }
}
