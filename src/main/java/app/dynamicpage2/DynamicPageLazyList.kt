/*
 * Fills a lazy list for a dynamic page. It first syncs the swipe-refresh indicator with a
 * Refreshing load state, then emits either an empty-state item or the header and content blocks,
 * and ends with an optional loading item and a spacer.
 */
package app.dynamicpage2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.common.LoadState
import com.google.accompanist.swiperefresh.SwipeRefreshState

class DynamicPageLazyList(
    val colors: SwipeRefreshState,
    val pageStateHolder: DynamicPageState,
    val extraItems: List<Function1<LazyListScope, Unit>>?,
    val headerContent: Function1<LazyListScope, Unit>,
    val isLoading: Boolean
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val isGridPaging = pageStateHolder.loadingState is LoadState.Refreshing
        colors.isRefreshing = isGridPaging

        val contentItems = this.extraItems
        val programHeader = pageStateHolder.programHeader

        when {
            // The empty state needs extraItems to be a non-null but empty list and no program
            // header; a null list falls through to the header branch instead.
            contentItems != null && contentItems.isEmpty() && programHeader == null -> {
                scope.item(content = DynamicPageComposables.emptyStateLambda)
            }
            else -> {
                if (programHeader != null) {
                    scope.item(key = programHeader.objectId) {
                        ProgramHeaderItem(programHeader).invoke(this)
                    }
                }
                headerContent(scope)
                contentItems?.forEach { block -> block.invoke(scope) }
            }
        }

        // The loading row needs both the isLoading flag and the LoadingMore state.
        if (isLoading && pageStateHolder.loadingState == LoadState.LoadingMore) {
            scope.item(content = DynamicPageComposables.loadingStateLambda)
        }

        scope.item(content = DynamicPageComposables.spacerLambda)
    }
}
