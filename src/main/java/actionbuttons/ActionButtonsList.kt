/*
 * Lays out action buttons in a row or a column and draws each one through renderActionItem, with a
 * spacer between neighbours. ActionButtons picks the container and the modifier for the items.
 * ActionButtonList builds each item's accessibility label and passes the shared ActionButtonsState
 * and click callback to every item.
 */
package actionbuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import be.zaltator.vrtnu.data.models.ActionItem
import app.model.item.ThemeMode
import app.ui.utils.ButtonLocals

@Composable
fun ActionButtons(
    modifier: Modifier,
    actionItems: List<ActionItem>,
    horizontal: Boolean,
    expanded: Boolean,
    state: ActionButtonsState,
    onActionButtonClick: (ActionItem) -> Unit,
) {
    if (horizontal) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Modifier.weight only exists inside the Row's scope, so the stretching modifier is
            // built here. When expanded, every titled item gets weight 1f, so those items split
            // the row's free width equally.
            ActionButtonList(
                modifier = if (expanded) Modifier.weight(1f) else Modifier,
                actionItems = actionItems,
                horizontal = horizontal,
                expanded = expanded,
                state = state,
                onActionButtonClick = onActionButtonClick
            )
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside a column no weight applies, so the items get no modifier from the caller.
            ActionButtonList(
                modifier = null,
                actionItems = actionItems,
                horizontal = horizontal,
                expanded = expanded,
                state = state,
                onActionButtonClick = onActionButtonClick
            )
        }
    }
}

@Composable
fun ActionButtonList(
    modifier: Modifier? = null,
    actionItems: List<ActionItem>,
    horizontal: Boolean,
    expanded: Boolean,
    state: ActionButtonsState,
    onActionButtonClick: (ActionItem) -> Unit,
) {
    val size = actionItems.size
    // Items without a title always get a null modifier, so only titled items take the caller's
    // modifier. The label adds the 1-based position and, for active items, a selected marker: the
    // second of three items, active and labelled Fav, reads "Fav, 2 van 3, Geselecteerd".
    actionItems.forEachIndexed { index, actionItem ->
        renderActionItem(
            modifier = if (actionItem.title != null) modifier else null,
            actionItem = actionItem,
            accessibilityLabel = "${actionItem.accessibilityLabel}, ${index + 1} van $size" +
                if (actionItem.active) ", Geselecteerd" else "",
            showBadge = horizontal,
            textTheme = ThemeMode.LIGHT,
            fullWidth = expanded,
            state = state,
            onClick = onActionButtonClick
        )
        // No spacer follows the last item, so an empty list or a single-item list gets none.
        if (index != size - 1) {
            Spacer(modifier = Modifier.size(ButtonLocals.LocalConfigValues.current.D3()))
        }
    }
}
