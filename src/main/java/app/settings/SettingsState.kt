package app.settings

import be.zaltator.vrtnu.data.models.UserConfigs
import be.zaltator.vrtnu.data.models.VideoQuality

/**
 * What the settings screens show: the user's preferences (defaults until the server answers), the
 * video quality kept on the device and whether marketing notifications reach the user (the
 * preference is on and the system lets the app post notifications).
 */
data class SettingsState(
    val userConfigs: UserConfigs = UserConfigs(
        autoNextUp = UserConfigs.DEFAULT_AUTO_NEXT_UP,
        autoAudioNextUp = UserConfigs.DEFAULT_AUTO_AUDIO_NEXT_UP,
        marketingPushId = UserConfigs.DEFAULT_MARKETING_PUSH_ID,
    ),
    val videoQuality: VideoQuality = VideoQuality.STANDARD,
    val notificationEnabled: Boolean = false,
)
