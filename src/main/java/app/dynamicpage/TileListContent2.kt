/*
 * Emits list entries into a LazyListScope for one tile list section, choosing a single branch by
 * priority: loading, then sort, then tiles, then a plain title. Each branch except loading adds
 * one item that passes the title and expanded flag to another content class for rendering.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.TileList

class TileListContent2(
    val loading: Boolean,
    val sort: TileList.Sort?,
    val tiles: List<ActionItem>?,
    val title: String?,
    val expanded: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(pageItemScope: LazyListScope) {
        val title = title
        when {
            loading -> {
                with(pageItemScope) {
                    // While loading, only a sticky header with the title is shown, and sort and
                    // tiles are ignored even if present.
                    stickyHeader {
                        Text(text = title.orEmpty(), style = MaterialTheme.typography.titleLarge, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            // Sort takes precedence over tiles, so when both are non-null the tiles are not
            // rendered by this branch.
            sort != null -> {
                with(pageItemScope) {
                    item {
                        SortItemContent(
                            expanded,
                            title.orEmpty(),
                            sort
                        ).invoke(this)
                    }
                }
            }
            tiles != null -> {
                with(pageItemScope) {
                    item { ActionItemsContent(title.orEmpty(), tiles, expanded).invoke(this) }
                }
            }
            else -> {
                with(pageItemScope) {
                    item {
                        TitleItemContent(
                            title.orEmpty(),
                            expanded
                        ).invoke(this)
                    }
                }
            }
        }
    }
}
