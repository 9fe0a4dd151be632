package be.zaltator.vrtnu.profile

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * The profile hub's navigation graph: the hub, its settings, notification settings, preferences and
 * PIN code screens, each drawn by its route class on this activity (SwitchLambda kind 5 in
 * app.consent.screen is the compiled form of the same graph). The routes reach [viewModel] through
 * the activity. Back runs [onBack]: it pops the profile stack, or finishes when nothing is left.
 */
@Composable
internal fun ProfileActivity.ProfileNavHost(
    navController: NavHostController,
    viewModel: ProfileComposeViewModel,
    onBack: () -> Unit,
) {
    val activity = this
    NavHost(navController, startDestination = ProfileDestination.Profile.route) {
        composable(ProfileDestination.Profile.route) { ProfileScreenDestination(activity)(this, it) }
        composable(ProfileDestination.Settings.route) { ProfileContentRoute(activity)(this, it) }
        composable(ProfileDestination.NotificationSettings.route) { ProfileSecuredRoute(activity)(this, it) }
        composable(ProfileDestination.Preferences.route) { ProfileBackRoute(activity)(this, it) }
        composable(ProfileDestination.PinCode.route) { ProfileListRoute(activity)(this, it) }
    }
    BackHandler(onBack = onBack)
}
