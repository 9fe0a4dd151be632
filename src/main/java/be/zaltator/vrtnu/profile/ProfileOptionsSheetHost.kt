package be.zaltator.vrtnu.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.brush.GradientLocalHolder
import app.sheet.ModalSheet

class ProfileOptionsSheetHost(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        val optionsMenuLocal = GradientLocalHolder.LocalConfig
        val optionsMenu = activity.bottomSheetOptionsMenu
        // Provided around the profile screens (inside the activity's theme), so every screen
        // below it can read the options menu through LocalConfig; the sheet shows over them.
        CompositionLocalProvider(optionsMenuLocal provides optionsMenu) {
            ModalSheet { content() }
        }
    }
}
