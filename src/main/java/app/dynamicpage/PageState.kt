/*
 * Immutable page snapshot: tabs with their active id, tab contents, load progress and any error.
 */
package app.dynamicpage

import app.carousel.Tab
import app.common.LoadState

data class PageState(
    val isLazy: Boolean = false,
    val activeId: String? = null,
    val items: List<Tab> = listOf(),
    val content: List<TabContent> = emptyList(),
    val loadingState: LoadState? = null,
    val error: Throwable? = null
)
