/*
 * Provides a LazyListState per page that starts at the page's saved scroll index and reports index
 * changes back to the navigation store. ScrollStateFactory with kind 0 creates the state, and
 * rememberSaveable restores it when the screen is recreated.
 */
package app.navigation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import app.compose.ZeroArgInvoker
import mvi.MviStore
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun getLazyListState(
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    pageId: String,
    initialIndex: Int = 0,
): LazyListState {
    // Keyed on pageId, so switching pages yields a separate list state instead of reusing the
    // previous page's position.
    return rememberSaveable(pageId, saver = LazyListState.Saver) {
        ScrollStateFactory(
            owner = navigation.state,
            index = initialIndex,
            kind = 0,
            target = pageId,
        )() as LazyListState
    }
        .apply {
            LaunchedEffect(this) {
                // distinctUntilChanged drops repeated identical indices, so SaveScrollState is
                // sent only when the index actually moves.
                snapshotFlow(ZeroArgInvoker(this@apply, 6))
                    .distinctUntilChanged()
                    .collect { index ->
                        navigation.onAction(
                            PageAction.SaveScrollState(
                                NavigationScrollState(
                                    pageId = pageId,
                                    // The invoker (kind 6) reads the list's first visible item index.
                                    scrollIndex = index as Int,
                                )
                            )
                        )
                    }
            }
        }
}
