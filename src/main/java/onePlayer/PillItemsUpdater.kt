/*
 * Replaces the tabs with the navigation's items, selects index and sets isLoading; its type fits
 * the method parameter of OnePlayerContextMenuStateHolder.updateState.
 */
package onePlayer

import be.zaltator.vrtnu.data.models.PillNavigation
import ui.contextmenu.OnePlayerContextMenuState

class PillItemsUpdater(
    private val navigation : PillNavigation,
    private val index: Int,
) : Function1<OnePlayerContextMenuState, OnePlayerContextMenuState> {
    override fun invoke(state: OnePlayerContextMenuState): OnePlayerContextMenuState {
        return state.copy(
            activeTabIndex = index,
            tabs = navigation.items,
            isLoading = true
        )
    }
}
