package app.ui.epg

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageState
import mvi.MviStore

/**
 * The list state of page [pageId]: it starts at the scroll index the navigation saved for that page,
 * otherwise at [initialIndex] (as the navigation's ScrollStateFactory builds it). A new page id gives
 * a new state.
 */
@Composable
fun rememberLazyListState(
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    pageId: String,
    initialIndex: Int,
): LazyListState {
    val scrollStates = navigation.state.scrollStates
    return remember(pageId) {
        LazyListState(scrollStates.find { it.pageId == pageId }?.scrollIndex ?: initialIndex)
    }
}
