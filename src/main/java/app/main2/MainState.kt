/*
 * Holds the main screen's state: whether start-up finished, the remote config, content zone,
 * navigation, the downloads flag and the last push-notification analytics job.
 */
package app.main2

import app.model.BffBrand
import be.zaltator.vrtnu.data.models.Navigation
import be.zaltator.vrtnu.data.models.RemoteConfig

data class MainState(
    // Initialisation
    val isInitialised: Boolean,
    // Config
    val config: RemoteConfig?,
    val contentZone: BffBrand,
    val navigation: Navigation?,
    val isDownloadsEnabled: Boolean,
    // Push Notification
    val lastPushNotificationAnalyticsJobId: String?,
) {
    /**
     * Lists every field by name but labels it State, so logs show MainState values as State(...).
     */
    override fun toString(): String =
        "State(isInitialised=$isInitialised, config=$config, contentZone=$contentZone, navigation=$navigation, " +
            "isDownloadsEnabled=$isDownloadsEnabled, lastPushNotificationAnalyticsJobId=$lastPushNotificationAnalyticsJobId)"
}
