/*
 * Takes the deeplink stored under deeplinkId and, when one exists, stores it as a pending link
 * action. It then asks the UI to open profile selection with that link's preferred content zone,
 * which is null when no link was found.
 */
package be.zaltator.vrtnu.app.ui.main

import app.ui.util.DeepLinkHelper
import app.common.PendingAction

internal suspend fun MainViewModel.runProfileSelectionCoroutine(deeplinkId: String) {
  val deeplinkAction = DeepLinkHelper.consumeDeeplink(deeplinkId)
  deeplinkAction?.let {
    deviceInfo.handleIntent(PendingAction.StorePendingLinkAction(it))
  }

  val zoneInfo = deeplinkAction?.zoneInfo
  val preferredContentZone = zoneInfo?.preferredContentZone
  sendEffect(MainEffect.LaunchProfileSelectionActivity(contentZone = preferredContentZone))
}
