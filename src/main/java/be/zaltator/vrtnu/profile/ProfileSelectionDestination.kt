package be.zaltator.vrtnu.profile

import analytics.TrackStaticPage
import analytics.WelcomePage
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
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

        // The content layout is used when the profile is not compact. Otherwise the body layout is
        // used, which includes the case where no adult profile is loaded yet.
        if (!isCompactProfile) {
            val viewModel = activity.viewModel
            ProfileSelectionContent(
                state = state,
                categoryZone = contentZone,
                sendIntent = remember(viewModel) { viewModel::sendIntent }
            )
        } else {
            ProfileSelectionBody(
                state = state,
                viewModel = activity.viewModel,
                contentZone = contentZone,
            )
        }
    }
}
