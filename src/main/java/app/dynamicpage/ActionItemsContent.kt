/*
 * Returns lazy list item content that puts a tile list's action row in a vertically centred row,
 * with bottom padding from bottomSpacing, condensed when showActions is true.
 */
package app.dynamicpage

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import be.zaltator.vrtnu.data.models.ActionItem

/** Item that shows the action row of a tile list. */
fun ActionItemsContent(
    sortTitle: String,
    actionItems: List<ActionItem>,
    showActions: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    AppRow(
        modifier = Modifier.padding(bottom = bottomSpacing(condensed = showActions)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ActionRow returns content, and that content is invoked at once inside the row.
        ActionRow(sortTitle, actionItems)()
    }
}
