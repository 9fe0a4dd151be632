package be.zaltator.vrtnu.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.model.Profile

class ProfileListRoute(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // Remembered per activity, so ProfileListScreen receives the same selection callback on
        // every recomposition.
        val onProfileSelected = remember(activity) {
            { profile: Profile -> activity.onProfileSelected(profile) }
        }
        ProfileListScreen(
            onProfileSelected,
            activity.getNavController(),
            activity.viewModel
        )
    }
}
