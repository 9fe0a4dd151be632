/*
 * Registers the profile flow's two routes on a navigation graph. Implementing the function type
 * lets an instance be passed wherever a NavGraphBuilder lambda is expected.
 */
package app.profile

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.model.BffBrand
import be.zaltator.vrtnu.profile.ProfileDestination
import be.zaltator.vrtnu.profile.ProfileSelectionActivity
import be.zaltator.vrtnu.profile.PinCodeScreen
import be.zaltator.vrtnu.profile.ProfileIntent
import be.zaltator.vrtnu.profile.ProfileSelectionDestination

class ProfileNavHostBuilder(
    private val activity: ProfileSelectionActivity,
    private val uiState: ProfileState,
    private val profileSettings: BffBrand?,
    private val kidsOnly: Boolean
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(ProfileDestination.ProfileSelection.route) {
            // Invoked with the composable scope and the back stack entry.
            ProfileSelectionDestination(activity, uiState, profileSettings, kidsOnly)(this, it)
        }
        navGraphBuilder.composable(ProfileDestination.PinCode.route) {
            // Each submitted pin is sent as a CheckPincode intent carrying the profileSettings
            // fixed at construction.
            PinCodeScreen(
                onPinCodeSend = { activity.viewModel.sendIntent(ProfileIntent.CheckPincode(it, profileSettings)) },
                navController = activity.navController,
                viewModel = activity.viewModel,
            )
        }
    }
}
