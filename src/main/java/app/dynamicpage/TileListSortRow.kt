package app.dynamicpage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.LabelText
import app.paging.SortHeader
import be.zaltator.vrtnu.data.models.TileList

/**
 * Row content showing the container title and a [SortHeader] for the given [sort].
 */
internal fun TileListSortRow(title: String, sort: TileList.Sort): @Composable RowScope.() -> Unit = {
    LabelText(title, fillMaxWidth = false)
    Spacer(modifier = Modifier.weight(1f))
    SortHeader(sort)
}
