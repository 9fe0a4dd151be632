package app.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.brush.IconSource.ComposeIcon
import app.button.ButtonVariant
import app.button.VnuButton
import app.common.TileSortRegistry
import app.icons.IconType
import be.zaltator.vrtnu.data.models.TileList

/**
 * A container's selector (ContainerNavigation of type SELECT): the drop-down with the chosen item's
 * [title] and, when the shown list can be sorted, its sort button beside it. Picking an item calls
 * [onItemSelected]; the sort button flips the list's order through the sort registry, which the tile
 * list follows.
 */
@Composable
fun VnuDropDown(
    title: String?,
    items: List<VnuDropDownItem>,
    sort: TileList.Sort?,
    onItemSelected: (VnuDropDownItem) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f)) {
            VnuDropDown(MenuItem.DropDown(activeItem = title, items = items, onPress = onItemSelected))
        }
        if (sort != null) {
            val ascending = sort.order == TileList.Sort.Order.ASCENDING
            VnuButton(
                title = sort.title,
                trailingIcon = ComposeIcon(if (ascending) IconType.ArrowUp else IconType.ArrowDown),
                variant = ButtonVariant.TRANSPARENT,
                onClick = {
                    TileSortRegistry.updateSortOrder(
                        sort.listId,
                        if (ascending) TileList.Sort.Order.DESCENDING else TileList.Sort.Order.ASCENDING,
                    )
                },
            )
        }
    }
}
