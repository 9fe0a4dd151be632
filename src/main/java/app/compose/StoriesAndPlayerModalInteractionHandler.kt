package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.consent.screen.OnePlayerModalState
import app.navigation.NavigationRoute
import app.navigation.PageAction
import app.navigation.NavigationViewModel
import app.playback3.OnePlayerManager
import mvi.StateDispatchEffect
import onePlayer.OnePlayerViewModel

/**
 * Handles interactions between the Stories flow and the OnePlayer modal.
 *
 * Business rules:
 * - When navigating to the `Stories` route and the player modal is COLLAPSED or EXPANDED, pause any video and set sheet state to STORIES_ACTIVE.
 * - When leaving the Stories route after the stories paused the player, move the modal back to COLLAPSED.
 * - When the modal collapses while on the Stories route, pause any video and set sheet state to STORIES_ACTIVE.
 */
@Composable
fun StoriesAndPlayerModalInteractionHandler(
    onePlayerViewModel: OnePlayerViewModel,
    navigationViewModel: NavigationViewModel
) {
    val state by navigationViewModel.uiState.collectAsStateWithLifecycle()

    val navigation = StateDispatchEffect(
        state = state,
        on = { interaction: PageAction -> navigationViewModel.sendIntent(interaction) },
        effects = navigationViewModel.uiEffect
    )

    val sheetState by onePlayerViewModel.sheetController.modalState().collectAsState()

    // Holds the whole navigation state, not just a page id. It starts as the current state, so the
    // first run never sees a route change.
    var previousPageId by remember { mutableStateOf(state) }
    // True only while this handler has put the modal into STORIES_ACTIVE. Leaving Stories
    // collapses the modal only when this is set.
    var pausedByStories by remember { mutableStateOf(false) }

    // Listen to navigation changes
    LaunchedEffect(state) {
        val currentPageId = navigation.state.pageId
        val previousPageId_copy = previousPageId.pageId
        val stories = NavigationRoute.Stories.pattern

        if (currentPageId == stories) {
            // Reads the controller's value at the moment the effect runs, not the collected
            // sheetState.
            val currentSheetState = onePlayerViewModel.sheetController.modalState().value
            // Any other state, including STORIES_ACTIVE itself, is left as it is.
            if (currentSheetState == OnePlayerModalState.COLLAPSED || currentSheetState == OnePlayerModalState.EXPANDED) {
                val playerHolder = app.playback3.OnePlayerHolder.player
                OnePlayerManager.getActiveController().pause()
                playerHolder.pauseVideoIfActive()
                onePlayerViewModel.sheetController.setModalState(OnePlayerModalState.STORIES_ACTIVE)
                pausedByStories = true
            }
        } else {
            // Leaving stories route -> if the stories paused the player, collapse the modal
            if (previousPageId_copy == stories && pausedByStories) {
                pausedByStories = false
                // This write re-triggers the effect below, but the route is no longer Stories, so
                // the modal stays collapsed.
                onePlayerViewModel.sheetController.setModalState(OnePlayerModalState.COLLAPSED)
            }
        }

        // Must stay last, so the check above always compares against the previous run's route.
        previousPageId = navigation.state
    }

    // A modal that collapses while the stories route is shown goes back to stories mode
    LaunchedEffect(sheetState, state) {
        // Keyed on both values, so this also runs on entering Stories with the modal already
        // collapsed.
        if (sheetState == OnePlayerModalState.COLLAPSED) {
            val currentRoute = navigation.state.pageId
            if (currentRoute == NavigationRoute.Stories.pattern) {
                val playerHolder = app.playback3.OnePlayerHolder.player
                OnePlayerManager.getActiveController().pause()
                playerHolder.pauseVideoIfActive()
                onePlayerViewModel.sheetController.setModalState(OnePlayerModalState.STORIES_ACTIVE)
                pausedByStories = true
            }
        }
    }
}
