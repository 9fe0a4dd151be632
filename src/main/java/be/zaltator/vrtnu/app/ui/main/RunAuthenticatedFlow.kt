/*
 * Finishes the app start once the remote config is in state: it either hands off to profile
 * selection or loads navigation and then sends at most one startup effect. The priority order is
 * forced update, then startup notice, then notification prompt. The state is marked initialised
 * only when none of these applies.
 */
package be.zaltator.vrtnu.app.ui.main

import androidx.lifecycle.viewModelScope
import be.zaltator.vrtnu.data.models.RemoteConfig
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.main2.InitEbaTrackingTemplatesAction

suspend fun runAuthenticatedFlow(
    viewModel: MainViewModel,
    fromDeeplink: Boolean,
    deeplink: String?,
    config: RemoteConfig
) {
    val hasCompletedOnboarding = viewModel.onboardingChecker.hasCompletedOnboarding()
    // The notification prompt is shown only once, and only when onboarding was not completed.
    val showNotificationOnboarding =
        !viewModel.preferences.preferences.getBoolean("show_notif_onboarding", false) &&
            !hasCompletedOnboarding

    if (fromDeeplink) {
        viewModel.launchProfileSelection(deeplink)
    } else {
        // A null result means fetchNavigation has already sent a startup error, so the flow stops
        // without sending another effect.
        val navigation = viewModel.fetchNavigation() ?: return

        // The tracking templates load in their own coroutine, so the startup checks below don't
        // wait for them.
        viewModel.viewModelScope.launch {
            InitEbaTrackingTemplatesAction(viewModel).invoke()
        }

        // For example, with mustUpdate true and a startup notice set, only LaunchForcedUpdate is
        // sent, and isInitialised stays false.
        if (config.mustUpdate == true) {
            val effect = MainEffect.LaunchForcedUpdate
            viewModel.sendEffect(effect)
        } else if (config.startupNotification != null && !viewModel.redirectedFromStartupNotification) {
            val effect = MainEffect.LaunchStartupNotification(config.startupNotification!!)
            viewModel.sendEffect(effect)
        } else if (showNotificationOnboarding) {
            // The flag is saved before the effect is sent, so a later start skips the prompt even
            // if this one is never answered.
            viewModel.preferences.preferences.edit()
                .putBoolean("show_notif_onboarding", true)
                .apply()
            val effect = MainEffect.PromptNotificationPermission
            viewModel.sendEffect(effect)
        } else {
            viewModel.state.update { it.copy(isInitialised = true) }
        }
    }
}
