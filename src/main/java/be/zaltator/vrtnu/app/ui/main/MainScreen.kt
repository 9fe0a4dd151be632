package be.zaltator.vrtnu.app.ui.main

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation.NavigationViewModel
import app.ui.util.SnackbarController
import kotlinx.coroutines.CoroutineScope
import onePlayer.OnePlayerViewModel

/**
 * The main screen: the options sheet, the player and its modal sheet around the scaffold with
 * the navigation bar, the snackbars and the navigation graph (header, pills and pages).
 */
@Composable
fun MainScreen(
    playerViewModel: OnePlayerViewModel,
    navigationViewModel: NavigationViewModel,
    activity: MainActivity,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    snackbarController: SnackbarController,
) {
    val host = remember(playerViewModel, navigationViewModel, activity, coroutineScope, scaffoldState, snackbarController) {
        MainBottomSheetHost(
            activity,
            lazyOf(playerViewModel),
            // The scaffold shows the snackbars that the snackbar controller (the push and error
            // notices of MainActivityEffects) puts on its own scaffold state.
            snackbarController.scaffoldState,
            snackbarController,
            lazyOf(navigationViewModel),
            coroutineScope
        )
    }
    host()
}
