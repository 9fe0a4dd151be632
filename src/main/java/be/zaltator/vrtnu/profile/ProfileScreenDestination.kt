package be.zaltator.vrtnu.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import handlers.ActivityHandler
import listeners.ActivityListener

class ProfileScreenDestination(
    val activity: ProfileActivity
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        val navController = activity.navController
        // The view model is taken from activity.viewModel through value on every composition.
        val viewModel = activity.viewModel.value

        // Every callback is keyed on the activity alone. They keep the same instances across
        // recompositions and are rebuilt only for a new activity.
        val firstAction = remember(activity) {
            com.lorrefen.cmplibrary.data.network.converter.b_2(activity, 3)
        }
        val valueHandler = remember(activity) { ActivityHandler(activity, 5) }
        val secondAction = remember(activity) {
            com.lorrefen.cmplibrary.data.network.converter.c_2(activity, 1)
        }
        val handleBack = remember(activity) { HandleBackFunction(activity) }
        val thirdAction = remember(activity) {
            com.lorrefen.cmplibrary.data.network.converter.d_2(activity, 3)
        }
        val listener = remember(activity) { ActivityListener(activity, 1) }

        // The arguments are positional, so their order must match ProfileScreen's parameters.
        ProfileScreen(
            navController,
            firstAction,
            activity.repository,
            valueHandler,
            secondAction,
            handleBack,
            thirdAction,
            listener,
            viewModel,
        )
    }
}
