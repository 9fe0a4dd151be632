/*
 * Stacks an optional full-size dotted line under a LazyColumn whose items come from
 * EpgPageLazyColumn. The loading flag both shows that line and is passed down to the list, where
 * it swaps the top divider for a spacer, dashes the bottom separator and highlights the
 * now-playing banner. The list builder is remembered against every input it takes, and the
 * caller's LazyListState carries the scroll position across rebuilds.
 */
package app.ui.epg

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bottomsheet.options.BottomSheetOptionsMenu
import app.button.BroadcastTileConfig
import app.common.GlobalActions
import app.mvi.MviStore
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageState
import com.google.accompanist.swiperefresh.SwipeRefreshState
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.EpgNowPlaying
import cast.CastRouteController

/**
 * Main scaffold composable for the EPG detail page.
 * Uses [LazyColumn] as the scroll container.
 */
class EpgPageScaffold(
    private val showLoading: Boolean,
    private val scaffoldState: LazyListState,
    private val state: State<EpgPageState>,
    private val store: MviStore<PageState, PageAction, NavigationEffect>,
    private val callbacks: CastRouteController,
    private val navigation: SwipeRefreshState,
    private val topPadding: Float,
    private val showChannelNavigation: Boolean,
    private val nowPlaying: EpgNowPlaying?,
    private val firstComponent: DynamicPageComponent?,
    private val secondComponent: DynamicPageComponent?,
    private val lazyContent: (LazyListScope.() -> Unit)?,
    private val itemPadding: Float,
    private val nowPlayingState: GlobalActions,
    private val nowPlayingActions: BottomSheetOptionsMenu,
    private val bottomContent: (LazyListScope.() -> Unit)?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The Box draws its children in order, so the loading line sits beneath the list.
        Box(modifier = Modifier.fillMaxSize()) {
            if (showLoading) {
                // No showDivider argument is passed, so Divider draws the line rather than a
                // spacer.
                Divider(
                    modifier = Modifier.fillMaxSize(),
                    lineStyle = BroadcastTileConfig.LineStyle.DottedLineStyle
                )
            }
            // The list body is only rebuilt when one of its inputs changes.
            val content = remember(
                state,
                store,
                callbacks,
                navigation,
                topPadding,
                showChannelNavigation,
                showLoading,
                nowPlaying,
                firstComponent,
                secondComponent,
                lazyContent,
                itemPadding,
                nowPlayingState,
                nowPlayingActions,
                bottomContent
            ) {
                // Arguments are positional. topPadding becomes the divider height,
                // showChannelNavigation becomes showTop and showLoading becomes showBottom.
                // firstComponent and secondComponent become header and footer, and lazyContent and
                // bottomContent run before and after the now-playing item. For example, with
                // showChannelNavigation false and showLoading true, the top is still a spacer,
                // because either flag suppresses the divider.
                EpgPageLazyColumn(
                    navigation,
                    nowPlaying,
                    firstComponent,
                    secondComponent,
                    lazyContent,
                    bottomContent,
                    state,
                    store,
                    callbacks,
                    topPadding,
                    showChannelNavigation,
                    showLoading,
                    itemPadding,
                    nowPlayingState,
                    nowPlayingActions
                )
            }
            // scaffoldState is not a remember key; it goes straight to the LazyColumn.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = scaffoldState,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content
            )
        }
    }
}
