/*
 * Navigation destination that shows PinCodeScreen with the activity's navController and viewModel
 * and a callback that forwards the entered PIN to the activity's onProfileSelected.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

class ProfileListRoute(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // Remembered per activity, so PinCodeScreen receives the same selection callback on
        // every recomposition.
        val onProfileSelected = remember(activity) {
            { pinCode: String -> activity.onProfileSelected(pinCode) }
        }
        // Arguments are positional, so their order must match PinCodeScreen's parameter order.
        PinCodeScreen(
            onProfileSelected,
            activity.navController,
            activity.viewModel
        )
    }
}
