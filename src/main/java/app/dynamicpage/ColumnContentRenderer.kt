/*
 * Fills a lazy list with one item holding the tile list, then lets each extra content lambda add
 * its own entries after that item.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ColumnContentRenderer(
    private val additionalContent: ArrayList<(LazyListScope) -> Unit>?,
    private val label: String,
    private val options: ArrayList<*>,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<*>,
    private val secondaryState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(
        p1: LazyListScope,
    ) {
        p1.item {
            TileListContent(label, options, scope, selectedState, secondaryState).invoke(this)
        }
        // A null list adds nothing; the extras run in list order, after the tile item.
        additionalContent?.forEach { it.invoke(p1) }
    }
}
