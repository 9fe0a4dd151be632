/*
 * Decides how an app start goes on. A user who is not logged in is sent to login. Otherwise the
 * push token is registered, a profile selection flag is worked out from the stored preferences,
 * and the authenticated flow is launched in the view model scope.
 */
package be.zaltator.vrtnu.app.ui.main

import androidx.lifecycle.viewModelScope
import be.zaltator.login.userservices.model.AuthType
import app.model.BffBrand
import be.zaltator.vrtnu.data.models.RemoteConfig
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.runAuthenticationFlowCoroutine(
  zone: BffBrand,
  config: RemoteConfig,
  shouldIgnoreProfileSelection: Boolean,
  playableType: String?,
) {
  if (!onboardingChecker.isLoggedIn()) {
    sendEffect(MainEffect.LaunchLoginActivity)
    return
  }
  sessionManager.registerPushToken(zone == BffBrand.Default)
  // The flag is false when open_profile_selection_on_start is stored as true or the caller ignores
  // selection. Otherwise it is true only for a missing or MAIN authType, and an unknown stored
  // name makes valueOf throw.
  val shouldShowProfileSelection = if (preferences.preferences.getBoolean("open_profile_selection_on_start", false) || shouldIgnoreProfileSelection) {
    false
  } else {
    (preferences.preferences.getString("authType", null)?.let { AuthType.valueOf(it) }
      ?: AuthType.MAIN) == AuthType.MAIN
  }

  // Launched without waiting, so this function returns before the authenticated flow finishes.
  viewModelScope.launch {
    runAuthenticatedFlow(
      this@runAuthenticationFlowCoroutine,
      fromDeeplink = shouldShowProfileSelection,
      deeplink = playableType,
      config = config,
    )
  }
}
