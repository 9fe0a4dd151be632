package channels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.button.loadingIndicator
import app.common.LoadState
import app.dynamicpage.createComponent
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageState
import app.pages.ChannelPageViewModel
import app.pages.ReloadPageAction
import mvi.MviStore
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The channels tab (the router's Channels route when it comes from a bottom bar tab): the channel
 * page view model of [channelTitle] (the last selected channel's page id, or the tab's own page id)
 * loads the page, and its channel navigation is shown as the channel bar of app.pages.ChannelList.
 * Choosing a channel loads that channel's page in the same view model (ReloadPageAction), which also
 * stores it as the last selected channel. Until the first page has a channel navigation, the
 * loading indicator is shown. Below the channel bar the chosen channel's page components are
 * listed.
 *
 * Like the dynamic pages, each loaded page id is sent to the router's navigation store [viewModel]
 * (SyncHeaderWithPageData) so the header follows the shown channel, titled with the active channel.
 */
@Composable
fun ChannelList(
    viewModel: MviStore<PageState, PageAction, NavigationEffect>,
    channelTitle: String,
    channelViewModel: ChannelPageViewModel = koinViewModel(parameters = { parametersOf(channelTitle) }),
) {
    val state by channelViewModel.state.collectAsState()
    // The channel bar's backdrop fades with this value; a new load resets it to 0 (fully shown).
    val alpha = remember { mutableStateOf(0f) }
    val loadPage = remember(channelViewModel) { ReloadPageAction(alpha, channelViewModel) }
    val channels = state.channelNavigation?.items

    // Runs again when the page id or its loaded channel navigation changes; while pageId is null,
    // nothing is dispatched.
    LaunchedEffect(state.pageId, state.channelNavigation) {
        state.pageId?.let { pageId ->
            viewModel.dispatch(
                PageAction.SyncHeaderWithPageData(
                    pageId = pageId,
                    pageType = state.pageType,
                    title = state.channelNavigation?.items?.firstOrNull { it.active }?.title,
                )
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        if (channels != null) {
            // The channel bar below the navigation header, then the chosen channel's page: its
            // components, drawn as the dynamic pages draw theirs.
            Column(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.fillMaxWidth().padding(top = rememberNavHeaderHeight().heightInsets)) {
                    app.pages.ChannelList(
                        channels = channels,
                        currentLink = state.pageId ?: channelTitle,
                        alpha = alpha.value,
                        loadPage = loadPage,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                BoxWithConstraints(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    val components = state.components?.map { createComponent(it, maxWidth) }
                    LazyColumn(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        components?.forEach { it() }
                    }
                }
            }
        } else if (state.loadingState is LoadState.Loading) {
            loadingIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
