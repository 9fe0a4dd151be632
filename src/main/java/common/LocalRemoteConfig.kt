package common

import androidx.compose.runtime.staticCompositionLocalOf
import be.zaltator.vrtnu.data.models.RemoteConfig

/**
 * The remote config the main screen was started with; MainActivity provides it around the main
 * screen once the startup flow has loaded it. Outside it, the app's default config.
 */
val LocalRemoteConfig = staticCompositionLocalOf<RemoteConfig>(app.common.DefaultRemoteConfigProvider())
