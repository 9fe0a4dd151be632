package common

import androidx.compose.runtime.staticCompositionLocalOf
import be.zaltator.vrtnu.data.models.RemoteConfig

/**
 * The remote config the main screen was started with; MainActivity provides it around the main
 * screen once the startup flow has loaded it.
 */
val LocalRemoteConfig = staticCompositionLocalOf<RemoteConfig> {
    error("LocalRemoteConfig is read outside the main screen, which provides it")
}
