/*
 * Renders the profile form page for ProfileSelectionActivity as a full-screen column: a top bar
 * sits above the form, and the form's result callback carries the content zone the activity was
 * opened for. The two parameters of invoke follow the shape of a navigation destination's content.
 */
package be.zaltator.vrtnu.profile

import actions.ActivityAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.model.BffBrand
import callbacks.ActivityZoneCallback
import app.profile.components.ProfileTopBar

class ProfileFormDestination(
    private val activity: ProfileSelectionActivity,
    private val contentZone: BffBrand?,
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // remember keeps the same callback objects across recompositions. It rebuilds them
            // only when the activity changes, or the content zone for the form callback.
            val onTopBarAction = remember(activity) { ActivityAction(activity, 9) }
            ProfileTopBar(false, false, onTopBarAction)

            val onFormResult = remember(activity, contentZone) { ActivityZoneCallback(1, activity, contentZone) }
            ProfileForm(onFormResult, activity.navController, activity.viewModel)
        }
    }
}
