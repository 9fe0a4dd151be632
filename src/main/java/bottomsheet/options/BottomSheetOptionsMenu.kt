package bottomsheet.options

import actionbuttons.ActionButtons
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import be.zaltator.vrtnu.data.models.ActionItem
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.isTraversalGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sheet.MenuItem
import app.ui.utils.ScreenStateHolder

class BottomSheetOptionsMenu(
    private val scope: CoroutineScope,
    internal val menuState: ModalBottomSheetState
) : ScreenStateHolder {

    /**
     * Holds EmptyItem until a menu is set, so readers of the focus state never see null.
     */
    private val content = mutableStateOf<MenuItem>(MenuItem.EmptyItem)

    override val displayState: ModalBottomSheetState get() = menuState

    override val focusState: MutableState<MenuItem> get() = content

    override fun setPlaybackState(config: MenuItem) {
        // Content is assigned at once; the sheet is shown once the frame that lays the new item
        // out has run: it opens to the item's height, which a show in that same frame would miss.
        content.value = config
        scope.launch {
            withFrameNanos { }
            menuState.show()
        }
    }

    fun openActionMenu(header: String?, actions: List<ActionItem>) {
        setPlaybackState(MenuItem.ActionsMenu(header) {
            ActionButtons(
                modifier = Modifier.semantics {
                    isTraversalGroup = true
                    // Visits the buttons before the rest of the screen in accessibility traversal
                    traversalIndex = -1f
                },
                false,
                actionItems = actions
            )
        })
    }

    fun closeActionMenu() {
        // Content is cleared only after b() returns; cancelling the scope first leaves the old
        // item.
        scope.launch {
            menuState.hide()
            content.value = MenuItem.EmptyItem
        }
    }
}
