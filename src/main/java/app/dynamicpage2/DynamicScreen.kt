/*
 * Renders a dynamic page from a view model's state and requests later pages of it as the user
 * scrolls. The screen collects that state, starts a first load when no page id is known, syncs the
 * navigation header once an id arrives, and wraps the content in a swipe-to-refresh indicator. The
 * content shows an error view, loading placeholders or a lazy list of components, in that order of
 * priority, and pads the list's top according to billboard, program header, first banner style and
 * navigation pills. A load-more helper watches the list and launches the next fetch in the view
 * model's scope, setting the view model's loading flag first.
 */
package app.dynamicpage2

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.button.swipeRefreshIndicator
import app.common.LoadState
import mvi.MviStore
import app.instrument.isPillsPresent
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageDestination
import app.navigation.PageState
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import app.dynamicpage.createComponent
import app.navigation.NavigationHeaderScrollMode
import app.carousel.ScrollableContent
import analytics.TrackOnResume
import analytics.TrackPageGemius
import analytics.TrackTrigger
import errors.ErrorView
import app.compose.screens.getNavBarHeight
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.NoConnectivityException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Koin builds the default view model with routeData as its parameter, and the state collected here
 * is passed down as a plain value, so the content recomposes on each emission.
 */
@Composable
internal fun DynamicScreen(
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    routeData: PageDestination,
    viewModel: DynamicPageViewModel = koinViewModel(parameters = { parametersOf(routeData) }),
) {
    val state = viewModel.state.collectAsState()
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
    // The null key makes this run once when the screen enters composition, and a state that
    // already carries a page id is kept rather than reloaded.
    LaunchedEffect(null) {
        if (state.value.pageId == null) {
            viewModel.reload()
        }
    }
    // Restarts whenever the page id changes and does nothing while it is null; page type and title
    // are read from the state at that moment.
    LaunchedEffect(state.value.pageId) {
        state.value.pageId?.let { pageId ->
            navigation.dispatch(
                PageAction.SyncHeaderWithPageData(
                    pageId = pageId,
                    pageType = state.value.pageType,
                    title = state.value.pageTitle,
                )
            )
        }
    }
    // Pulling to refresh reloads the page; swipeRefreshState starts not refreshing and is handed
    // down to the content and the error view.
    swipeRefreshIndicator(swipeRefreshState, { viewModel.reload() }, true) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            DynamicContent(routeData, swipeRefreshState, state.value, navigation, viewModel)
        }
    }
}

@Composable
internal fun BoxWithConstraintsScope.DynamicContent(
    routeData: PageDestination,
    swipeRefreshState: SwipeRefreshState,
    contentState: DynamicPageState,
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    viewModel: DynamicPageViewModel,
) {
    val appNavHeader = rememberNavHeaderHeight()
    // An exception wins over the loading state, so a failed page shows the error view even if a
    // load is still marked as running.
    if (contentState.exception != null) {
        ErrorContent(swipeRefreshState, contentState, navigation, viewModel)
    } else if (contentState.loadingState is LoadState.Loading) {
        // Placeholders follow the route's page type, because the state may not have one yet.
        ScreenPlaceHolders(contentType = routeData.pageType, isPillsPresent(navigation.state.pills))
    } else {
        val multiComponentLazyListState = rememberLazyListState()
        val isLoading by viewModel.loadingState.collectAsState()

        contentState.pageId?.let { it ->
            val stringId = it
            TrackPageGemius(pageName = stringId)
        }

        val id = contentState.pageId
        // The page's impression is sent when it is shown and again on each resume.
        contentState.analyticsTrigger?.let { trigger ->
            TrackTrigger(trigger, id)
            // Keyed on the trigger, so TrackOnResume gets the same lambda across recompositions
            // until a new trigger arrives.
            val onResume = remember(trigger) { { trigger } }
            TrackOnResume(onResume)
        }

        // maxWidth comes from the enclosing BoxWithConstraints; the result is null when the state
        // has no components.
        val components =
            contentState.components?.map { component -> createComponent(component, maxWidth) }

        NavigationHeaderScrollMode(navigation, multiComponentLazyListState)
        DynamicScreenLoadMore(multiComponentLazyListState, contentState, viewModel)
        val contentTopPadding =
            if (isPillsPresent(navigation.state.pills)) appNavHeader.heightWithNavigation else appNavHeader.heightInsets
        ScrollableContent(
            multiComponentLazyListState,
            contentState.billboard,
            contentTopPadding
        ) { billboardSpacer ->
            // Without a billboard the list itself has to keep clear of the navigation header,
            // unless the page starts with a header or a context/expanded banner.
            val topPadding = if (contentState.billboard != null) {
                0.dp
            } else {
                val navHeader = rememberNavHeaderHeight()
                val pills = navigation.state.pills
                // Recomputed only when components, pills or header height change. Example: no
                // program header and a first component that is not a banner gives a null style,
                // which is not in the list, so the header height applies; a first CONTEXT_BANNER
                // gives 0.dp.
                remember(contentState.components, pills, navHeader) {
                    val firstBanner = contentState.components?.getOrNull(0) as? DynamicPageComponent.Banner
                    val style = firstBanner?.data?.style
                    if (contentState.programHeader == null &&
                        style !in listOf(Banner.Style.CONTEXT_BANNER, Banner.Style.EXPANDED)
                    ) {
                        if (isPillsPresent(pills)) navHeader.heightWithNavigation else navHeader.heightInsets
                    } else {
                        0.dp
                    }
                }
            }
            LazyColumn(
                state = multiComponentLazyListState,
                contentPadding = PaddingValues(top = topPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The spacer is emitted before the components so they start below the billboard
                // area.
                billboardSpacer()
                DynamicPageContent(swipeRefreshState, contentState, components, isLoading)
            }
        }
    }
}

@Composable
internal fun ErrorContent(
    swipeRefreshState: SwipeRefreshState,
    contentState: DynamicPageState,
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    viewModel: DynamicPageViewModel,
) {
    // The indicator is shown as refreshing exactly while the load state is Error, and is cleared
    // otherwise.
    swipeRefreshState.isRefreshing = contentState.loadingState is LoadState.Error

    // Only an exception whose cause is NoConnectivityException gives the network error; every
    // other exception gets the general inline error.
    val errorCode =
        if (contentState.exception?.cause is NoConnectivityException) {
            ErrorInput.NetworkError()
        } else {
            ErrorInput.GeneralInlineError()
        }
    ErrorView(
        input = errorCode,
        onButtonPressed = { viewModel.reload() },
        modifier = Modifier.padding(bottom = getNavBarHeight()),
    )
}

@Composable
internal fun DynamicScreenLoadMore(
    scrollState: LazyListState,
    contentState: DynamicPageState,
    viewModel: DynamicPageViewModel,
) {
    // True whenever the list cannot scroll further, which includes a list short enough to fit on
    // screen.
    val shouldLoadMore = remember { derivedStateOf { !scrollState.canScrollForward } }
    LaunchedEffect(shouldLoadMore) {
        // The first visible index is part of the key so that scrolling produces new values even
        // while loadMore stays true, and a change from Loading back to Idle at the list's end
        // re-runs the check; distinctUntilChanged drops identical triples.
        snapshotFlow {
            Triple(shouldLoadMore.value, scrollState.firstVisibleItemIndex, contentState.loadingState)
        }
            .distinctUntilChanged()
            .collect { (loadMore, _, loadingState) ->
                // Request the next page of components once the loaded list asks for more. The view
                // model leaves a loaded page Idle (Success is never set), so Idle is what allows it.
                if (loadMore && loadingState == LoadState.Idle && scrollState.layoutInfo.totalItemsCount > 1) {
                    // The cursor and hasNextPage are read from the view model's latest state at
                    // the moment of the check.
                    val state = viewModel.state.value
                    val nextPageCursor = state.nextPageCursor
                    if (state.hasNextPage && nextPageCursor != null) {
                        val pageUrl = viewModel.pageUrl
                        if (pageUrl != null && !viewModel.loadingState.value) {
                            // The flag is set before the launch, so a second emission that arrives
                            // before the coroutine starts fails the check above and does not start
                            // another fetch.
                            viewModel.mutableLoadingState.value = true
                            // The job is kept on the view model and runs on its dispatcher within
                            // its scope.
                            viewModel.loadMoreJob = viewModel.viewModelScope.launch(viewModel.dispatcher) {
                                viewModel.loadNextComponents(pageUrl, nextPageCursor)
                            }
                        }
                    }
                }
            }
    }
}

/** The router's entry: the page of the route [data], with the navigation store [viewModel]. */
@Composable
internal fun DynamicScreen(
    viewModel: MviStore<PageState, PageAction, NavigationEffect>,
    data: PageDestination,
) {
    // The router's parameters are passed under their names in the main overload, which supplies
    // its own default view model for the route.
    DynamicScreen(navigation = viewModel, routeData = data)
}
