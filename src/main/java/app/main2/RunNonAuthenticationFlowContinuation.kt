/*
 * Picks between the authentication flow and the plain startup path. Stored user info together with
 * remember runs runAuthenticationFlow. Otherwise navigation is loaded before the session is set
 * inactive and MainStartupTask is launched in the view model's scope.
 */
package app.main2

import androidx.lifecycle.viewModelScope
import be.zaltator.login.userservices.model.UserInfo
import be.zaltator.vrtnu.app.ui.main.MainViewModel

object RunNonAuthenticationFlowContinuation {
    suspend operator fun invoke(viewModel: MainViewModel, remember: Boolean, email: String) {
        val userInfo: UserInfo? = viewModel.onboardingChecker.getUserInfo()
        when {
            // remember alone is not enough: without user info the other path runs and email goes
            // unused.
            userInfo != null && remember -> viewModel.runAuthenticationFlow(email)
            else -> {
                // A null result ends the call early, so the session stays untouched and no startup
                // task starts.
                viewModel.loadNavigation() ?: return
                // Mark the state as initialised, retrying until the swap succeeds
                while (true) {
                    val value = viewModel.state.value
                    if (viewModel.state.l(value, value.copy(isInitialised = true))) break
                }
                viewModel.sessionManager.setActive(false)
                cw.g_2.c(viewModel.viewModelScope, null, null, MainStartupTask(viewModel, null), 3)
            }
        }
    }
}
