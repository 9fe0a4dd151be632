/*
 * Reacts to each expansion state the bottom sheet emits: it marks the player's sheet expanded
 * unless the state is STORIES_ACTIVE or COLLAPSED or the device is a tablet. It stops playback on
 * HIDDEN.
 */
package onePlayer

import app.consent.screen.OnePlayerModalState as OnePlayerModalExpansionState
import be.zaltator.vrtnu.player.R
import kotlinx.coroutines.flow.FlowCollector

class ModalExpansionCollector(private val viewModel: OnePlayerViewModel) : FlowCollector<OnePlayerModalExpansionState?> {
    public override suspend fun emit(state: OnePlayerModalExpansionState?) {
        val isTablet = viewModel.appContext.getResources().getBoolean(R.bool.isTablet)
        // A null state is in neither list, so on a phone it sets the sheet expanded; on a tablet
        // this is true for every state, so the sheet is never set expanded.
        val isCollapsedOrTablet = listOf(OnePlayerModalExpansionState.STORIES_ACTIVE, OnePlayerModalExpansionState.COLLAPSED).contains(state) || isTablet
        viewModel.player.setSheetExpanded(isCollapsedOrTablet.not())
        // Stopping on HIDDEN needs an initialized controller and loaded page data. Otherwise only
        // setSheetExpanded runs.
        if (viewModel.bottomSheetController.isInitialized()) {
            if (viewModel.dataState.value != null && state == OnePlayerModalExpansionState.HIDDEN) {
                viewModel.stopPlayback()
            }
        }
    }
}
