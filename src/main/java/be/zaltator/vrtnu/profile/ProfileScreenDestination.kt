/*
 * Builds the profile screen for ProfileActivity. It creates the screen's callbacks, and most of
 * them send a ProfileIntent to the activity's view model. It passes these callbacks, the nav
 * controller and the view model to ProfileRoute. Login starts the login activity through the
 * activity's intent launcher, and the store callback opens the app's store listing.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import be.zaltator.login.ui.VrtLoginActivity
import be.zaltator.login.userservices.model.SubProfileInfo

class ProfileScreenDestination(
    val activity: ProfileActivity
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        val navController = activity.navController
        val viewModel = activity.viewModel

        // Each lambda is remembered per activity and ends with Unit, so its type returns Unit
        // whatever sendIntent returns.
        val onLogout = remember(activity) { { viewModel.sendIntent(ProfileIntent.Logout); Unit } }
        val onLogin = remember(activity) {
            { activity.intentLauncher.launch(Intent(activity, VrtLoginActivity::class.java)) }
        }
        val onProfileTileClick = remember(activity) {
            { kid: SubProfileInfo? -> viewModel.sendIntent(ProfileIntent.SwitchProfile(kid, null)); Unit }
        }
        val onVisitPlaystore = remember(activity) { { openStorePage(activity) } }
        val handleBack = remember(activity) { HandleBackFunction(activity) }
        val toKidsZone = remember(activity) { { viewModel.sendIntent(ProfileIntent.SwitchToKidsZone()); Unit } }
        val onCreateKidsProfile = remember(activity) {
            {
                // uiState.value is read at click time rather than when the lambda is remembered,
                // so the parent-login flag follows the current state.
                val isParentLoggedIn = viewModel.uiState.value.adultProfile != null
                viewModel.sendIntent(ProfileIntent.LaunchCreateKidsProfileFlow(isParentLoggedIn))
                Unit
            }
        }

        // The arguments are positional, so their order must match ProfileRoute's parameters.
        ProfileRoute(
            navController,
            onLogout,
            onLogin,
            onProfileTileClick,
            onVisitPlaystore,
            handleBack,
            toKidsZone,
            onCreateKidsProfile,
            viewModel,
        )
    }
}

/** The app's page in the store (the review item): the store app, else its web page. */
private fun openStorePage(context: Context) {
    val packageName = context.packageName
    // If no app handles market: links, startActivity throws ActivityNotFoundException and the
    // https store URL for the same package is opened instead.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
