/*
 * Navigation destination that shows SettingsScreen, using the activity's store as its view model
 * and sending back presses through the activity's back-pressed dispatcher.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import app.profile.SettingsScreen
import app.settings.SettingsViewModel

class ProfileContentRoute(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // The declared type requires activity.store to be a SettingsViewModel.
        val vm: SettingsViewModel = activity.store
        val onBack = remember(activity) {
            { activity.onBackPressedDispatcher.onBackPressed() }
        }
        SettingsScreen(vm, onBack)
    }
}
