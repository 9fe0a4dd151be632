package be.zaltator.vrtnu.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.brush.GradientLocalHolder

class ProfileOptionsSheetHost(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke() {
        val optionsMenuLocal = GradientLocalHolder.LocalConfig
        val optionsMenu = activity.bottomSheetOptionsMenu
        // Provided outside the theme host, so every screen below it can read the options menu
        // through LocalConfig.
        CompositionLocalProvider(optionsMenuLocal provides optionsMenu) {
            ProfileThemeHost(activity).invoke()
        }
    }
}
