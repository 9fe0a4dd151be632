package app.ui.card

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.preview.ItemList

/**
 * The placeholder list of a loading list page (ShimmerBarContent): [count] items, each the
 * skeleton's list of rows.
 */
fun ShimmerListContent(count: Int): LazyListScope.() -> Unit = {
    items(count) { ItemList(isDarkColor = false) }
}

