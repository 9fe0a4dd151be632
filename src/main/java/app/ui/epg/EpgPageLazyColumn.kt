package app.ui.epg

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import bottomsheet.options.BottomSheetOptionsMenu
import app.common.GlobalActions
import app.common.LoadState
import app.mvi.MviStore
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageState
import com.google.accompanist.swiperefresh.SwipeRefreshState
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.EpgNowPlaying
import cast.CastRouteController

/**
 * LazyColumn body for the EPG page.
 *
 * While the page is idle or loading, only the header item is shown. Otherwise the list holds:
 * - A divider strip at the top
 * - An empty-content item when there is no now-playing entry and no components
 * - Optional content slots before and after the now-playing item
 * - A now-playing item (if available)
 * - A separator at the bottom
 */
class EpgPageLazyColumn(
    private val navigation: SwipeRefreshState,
    private val nowPlaying: EpgNowPlaying?,
    private val header: DynamicPageComponent?,
    private val footer: DynamicPageComponent?,
    private val beforeContent: (LazyListScope.() -> Unit)?,
    private val afterContent: (LazyListScope.() -> Unit)?,
    private val state: State<EpgPageState>,
    private val store: MviStore<PageState, PageAction, NavigationEffect>,
    private val callbacks: CastRouteController,
    private val padding: Float,
    private val showTop: Boolean,
    private val showBottom: Boolean,
    private val nowPlayingPadding: Float,
    private val nowPlayingState: GlobalActions,
    private val nowPlayingActions: BottomSheetOptionsMenu
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) = p1.build()

    private fun LazyListScope.build() {
        // This is read on each list build. Only Idle and Loading collapse the list to the single
        // header item; every other state builds the full body.
        val pageLoadingState = state.value.pageLoadingState
        if (pageLoadingState == LoadState.Idle || pageLoadingState == LoadState.Loading) {
            item { EpgPageHeader(store, callbacks)(this) }
        } else {
            val isPulllRefreshing = pageLoadingState !is LoadState.Loaded
            // This runs as a side effect while the list content is built, so the refresh flag is
            // only updated outside Idle and Loading.
            navigation.isRefreshing = isPulllRefreshing

            item { EpgPageDividerItem(padding, showTop, showBottom)(this) }

            // Only these three values count. The beforeContent and afterContent slots do not
            // suppress the empty item, so the empty item and slot items can appear together.
            if (nowPlaying == null && header == null && footer == null) {
                item { EmptyContentItem() }
            }

            // The slot items are added after the empty item and around now-playing, so this call
            // order fixes their position in the list.
            beforeContent?.invoke(this)

            nowPlaying?.let { now ->
                item {
                    NowPlayingItem(
                        nowPlaying = now,
                        padding = nowPlayingPadding,
                        state = nowPlayingState,
                        actions = nowPlayingActions,
                        showProgress = showBottom
                    )(this)
                }
            }

            afterContent?.invoke(this)

            // The arguments map positionally to highlighted, pageComponent and showDivider. A
            // non-null footer gives a solid line unless showBottom is set.
            item { SeparatorItem(showBottom, footer, showTop)(this) }
        }
    }
}
