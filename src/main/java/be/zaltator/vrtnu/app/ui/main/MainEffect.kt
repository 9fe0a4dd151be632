/*
 * One-shot commands the main view model emits on its effects shared flow for the screen to carry
 * out: open login, profile selection or a forced update, show a startup notice or error, ask for
 * notification permission, show a snackbar, or share media.
 */
package be.zaltator.vrtnu.app.ui.main

import be.zaltator.vrtnu.data.models.StartupNotification
import app.common.MediaSource
import app.model.BffBrand

sealed class MainEffect {
    data object LaunchLoginActivity : MainEffect()

    data class LaunchProfileSelectionActivity(
        val contentZone: BffBrand? = null
    ) : MainEffect()

    data object LaunchForcedUpdate : MainEffect()

    data class LaunchStartupNotification(
        val startupNotification: StartupNotification
    ) : MainEffect()

    /**
     * The shown senders build this when navigation or remote config fails at startup, passing the
     * cause's message or an empty string.
     */
    data class LaunchStartupError(
        val message: String,
        val throwable: Throwable?
    ) : MainEffect()

    data object PromptNotificationPermission : MainEffect()

    data class ShowSnackBar(
        val message: String,
        val deeplink: String?
    ) : MainEffect()

    data class Share(
        val shareType: MediaSource
    ) : MainEffect()
}
