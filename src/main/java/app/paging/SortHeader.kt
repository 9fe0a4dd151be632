package app.paging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brush.IconSource
import app.button.IconView
import app.button.ScaledText
import app.button.TextStyleOption
import app.icons.IconType
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals
import be.zaltator.vrtnu.data.models.TileList

/**
 * The sort state of a tile list, at the end of its title row: the sort's title and the sort icon,
 * the active one while the list has a known order (ascending or descending).
 */
@Composable
fun SortHeader(sort: TileList.Sort, modifier: Modifier = Modifier) {
    val color = ButtonLocals.localColors.current.contentColor
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        sort.title?.let {
            ScaledText(it, TextStyleOption.TypographyStyle(TypographyToken.Typography100Bold), color)
        }
        IconView(
            IconSource.ComposeIcon(if (sort.order == TileList.Sort.Order.UNKNOWN) IconType.Sort else IconType.SortActive),
            color,
            ButtonLocals.localDimensions.current.iconSize,
        )
    }
}
