package app.settings

import android.content.Context
import be.zaltator.vrtnu.data.models.VideoQuality

/** What the settings screens ask of [SettingsViewModel]. */
sealed class SettingsIntent {
    /** Reads again whether the system lets the app post notifications (on open and on return). */
    data class CheckNotification(val context: Context) : SettingsIntent()

    /** Loads the settings page [pageId] (SettingsPage) and the user's preferences it holds. */
    data class LoadData(val pageId: String) : SettingsIntent()

    /** The answer to the notification permission request: a grant switches notifications on. */
    data class SettingChanged(val granted: Boolean, val context: Context) : SettingsIntent()

    /** Stores the user preference [key] (a UserConfigs id) on the server. */
    data class SetConfig(val key: String, val value: Boolean) : SettingsIntent()

    /** Stores the video quality on the device. */
    data class SetVideoQuality(val quality: VideoQuality) : SettingsIntent()

    /** Switches the marketing push notifications on or off. */
    data class UpdateNotification(val enabled: Boolean, val context: Context) : SettingsIntent()
}
