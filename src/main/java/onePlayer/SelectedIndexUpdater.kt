/*
 * Changes only activeTabIndex and copies every other field of the state as it is.
 */
package onePlayer

import ui.contextmenu.OnePlayerContextMenuState

class SelectedIndexUpdater(
    private val index: Int
) : Function1<OnePlayerContextMenuState, OnePlayerContextMenuState> {
    override fun invoke(state: OnePlayerContextMenuState): OnePlayerContextMenuState {
        return state.copy(
            activeTabIndex = index
        )
    }
}
