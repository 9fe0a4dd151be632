/*
 * Requests the screen passes to the main view model's sendIntent, which launches each one in its
 * own coroutine on viewModelScope.
 */
package be.zaltator.vrtnu.app.ui.main

import app.common.MediaSource

sealed class MainIntent {
    data class ShowSnackBarWithJobId(
        val message: String,
        val deeplink: String?,
        val pushNotificationAnalyticsJobId: String?
    ) : MainIntent()

    data class SnackBarLink(
        val deeplink: String
    ) : MainIntent()

    data class ShareAction(
        val shareType: MediaSource
    ) : MainIntent()
}
