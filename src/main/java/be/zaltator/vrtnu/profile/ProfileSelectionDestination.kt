package be.zaltator.vrtnu.profile

import analytics.TrackStaticPage
import analytics.WelcomePage
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import android.content.Intent
import be.zaltator.login.ui.VrtLoginActivity
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import app.model.BffBrand
import app.profile.ProfileState

class ProfileSelectionDestination(
    private val activity: ProfileSelectionActivity,
    private val state: ProfileState,
    private val contentZone: BffBrand?,
    private val isCompactProfile: Boolean,
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        WelcomePage()
        TrackStaticPage(StaticPageIds.PROFILE_SELECT)

        // This version's selection page (ProfileSelectionScreen of ProfileScreen.kt): its header shows
        // when the profile is not compact; a chosen profile or the kids zone goes with the zone that
        // the activity was opened for.
        val viewModel = activity.viewModel
        val onLogin = remember(activity) {
            { activity.startActivity(Intent(activity, VrtLoginActivity::class.java)) }
        }
        // The main profile (no kid) is first checked for the account's PIN, which the PIN screen asks for.
        val onProfileTileClick = remember(activity, contentZone) {
            { kid: SubProfileInfo? -> viewModel.sendIntent(kid?.let { ProfileIntent.SwitchProfile(it, contentZone) } ?: ProfileIntent.CheckIfProfileIsSecured(contentZone)); Unit }
        }
        val onCreateKidsProfile = remember(activity) {
            {
                val isParentLoggedIn = viewModel.uiState.value.adultProfile != null
                viewModel.sendIntent(ProfileIntent.LaunchCreateKidsProfileFlow(isParentLoggedIn))
                Unit
            }
        }
        val onKidsZoneClick = remember(activity, contentZone) {
            { viewModel.sendIntent(ProfileIntent.SwitchToKidsZone(contentZone)); Unit }
        }
        ProfileSelectionScreen(
            state = state,
            showHeader = !isCompactProfile,
            onLogin = onLogin,
            onProfileTileClick = onProfileTileClick,
            onCreateKidsProfile = onCreateKidsProfile,
            onKidsZoneClick = onKidsZoneClick,
        )
    }
}
