/*
 * Navigation destination that shows PreferencesScreen and sends its back action to the activity's
 * back-pressed dispatcher.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.profile.PreferencesScreen

class ProfileBackRoute(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // Remembered per activity, so the lambda stays the same across recompositions while the
        // activity is unchanged.
        val onBack = remember(activity) {
            { activity.onBackPressedDispatcher.onBackPressed() }
        }
        PreferencesScreen(onBack)
    }
}
