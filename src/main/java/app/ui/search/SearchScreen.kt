/*
 * Renders the search page: a search bar at the top, then a loading view, an error view or a list
 * of page components, chosen from the view model's page state. Global RunSearchAction events are
 * forwarded to the view model, and once the page state carries a page id the header is synced
 * through the navigation handle. Typing, clearing and error retry all call viewModel.search with
 * the current search data, so the view model owns the query and the page state. The second
 * overload only adapts the router's parameter names and leaves the view model to its Koin default.
 */
package app.ui.search

import analytics.TrackStaticPage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.NoConnectivityException
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import app.compose.screens.TextField
import app.compose.screens.getNavBarInset
import app.theme.ConfigValues
import app.ui.util.collectInLaunchedEffect
import errors.ErrorView
import app.common.GlobalActions
import app.common.ScreenEvent
import app.icons.IconType
import loading.LoadingView
import mvi.MviHandle
import app.navigation.NavigationEffect
import app.navigation.PageAction
import app.navigation.PageDestination
import app.navigation.PageState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.model.NavigationDirection
import app.model.PageType
import dimens.screenHorizontalPadding
import theme.LocalConfigValues

/**
 * SearchScreen - Main search screen composition
 *
 * This composable coordinates search UI while delegating state management to ViewModel.
 *
 */
@Composable
internal fun SearchScreen(
    routeData: PageDestination,
    navigation: MviHandle<PageState, PageAction, NavigationEffect>,
    viewModel: SearchViewModel = koinViewModel(),
) {
    val globalActions: GlobalActions = koinInject()
    // Read once per composition and passed to every ComponentRenderer, so a configuration change
    // rebuilds all rendered components with the new width.
    val screenWidthDp: Float = LocalConfiguration.current.screenWidthDp.toFloat()
    // Two flows are observed: pageState chooses the body below, while searchDataState only
    // supplies the text shown in the search bar.
    val pageState by viewModel.state.collectAsState()
    val searchDataState by viewModel.searchDataState.collectAsState()
    // Remembered so the list's scroll position survives recompositions, such as each new search
    // result.
    val lazyListState: LazyListState = rememberLazyListState()

    // Only RunSearchAction is handled; every other global effect is ignored here.
    collectInLaunchedEffect(flow = globalActions.effectState) { effect ->
        when (effect) {
            is ScreenEvent.RunSearchAction -> {
                // Only NavigationDirection.NONE forces the search; other directions leave it to
                // the view model, which skips it while navigation components are shown.
                viewModel.onSearchDataChanged(
                    searchData = effect.action.searchData,
                    considerComponents = effect.action.navigationType != NavigationDirection.NONE,
                )
            }

            else -> {}
        }
    }

    // Sync the header with the page data once the search page is known
    val onAction = navigation.onAction
    // Keyed on pageId, so the header sync reruns only when the id changes, and a null id sends
    // nothing.
    LaunchedEffect(pageState.pageId) {
        if (pageState.pageId !=
            null
        ) {
            // The header is synced with the route's page id, not the id in the page state; the
            // state only provides the title and page type.
            val currentPageId: String = routeData.pageId
            val pageType: PageType? = pageState.pageType
            val pageTitle: String? = pageState.pageTitle
            val navigationEffect =
                PageAction.SyncHeaderWithPageData(
                    pageId = currentPageId,
                    title = pageTitle,
                    pageType = pageType,
                )
            onAction(navigationEffect)
        }
    }

    Column(modifier = Modifier.fillMaxSize().screenPadding()) {
        Column(modifier = Modifier.padding(top = SearchBarTopPadding)) {
            // The field shows the view model's query rather than local text, so each keystroke
            // must go through search to appear.
            val query = searchDataState.query
            // Reads searchDataState.value at call time and copies it with the new query, keeping
            // every other search field; e.g. typing "ab" after "a" searches the current data with
            // query "ab".
            SearchBar(
                input = query,
                onSearch = { viewModel.search(viewModel.searchDataState.value.copy(query = it)) },
            )
        }
        when {
            // Branch order matters: loading wins over an exception, and an exception wins over
            // showing components.
            pageState.loading -> {
                LoadingView()
            }

            pageState.exception != null -> {
                // Only the exception's cause is checked; a NoConnectivityException cause gives the
                // network error, and any other cause, including null, gives the general inline
                // error.
                val input =
                    when (pageState.exception?.cause) {
                        is NoConnectivityException ->
                            ErrorInput.NetworkError()

                        else ->
                            ErrorInput.GeneralInlineError()
                    }

                // Retry reruns the search with the unchanged current search data; the bottom
                // padding keeps the view clear of the navigation bar.
                ErrorView(
                    input = input,
                    onButtonPressed = {
                        viewModel.search(viewModel.searchDataState.value)
                    },
                    modifier =
                        Modifier
                            .padding(
                                bottom = getNavBarInset(),
                            ),
                )
            }

            else -> {
                // Page tracking runs only in the results branch, not while loading or on error.
                TrackStaticPage(StaticPageIds.SEARCH)
                val components: List<DynamicPageComponent> = pageState.components
                // Each ComponentRenderer result is a function applied to the LazyColumn's list
                // scope below, so items appear in the order of pageState.components; an empty list
                // gives an empty column.
                val renderedComponents =
                    components.map { component: DynamicPageComponent ->
                        ComponentRenderer(
                            component = component,
                            screenWidthDp = screenWidthDp,
                        )
                    }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    renderedComponents.forEach { renderedComponent ->
                        renderedComponent(this)
                    }
                }
            }
        }
    }
}

@Composable
fun SearchBar(
    input: String,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager: FocusManager = LocalFocusManager.current
    val startPadding = screenHorizontalPadding()
    val endPadding = screenHorizontalPadding()
    val searchPlaceholder: String = stringResource(R.string.search_placeholder)
    // The close icon and its description both appear only for non-empty input; for "" the icon and
    // the suffix are null.
    val trailingIcon: IconType? = if (input.isNotEmpty()) IconType.Close else null
    val closeDescription: String? =
        if (input.isNotEmpty()) {
            stringResource(R.string.search_remove_content_content_description)
        } else {
            null
        }
    val configValues: ConfigValues = LocalConfigValues.current
    Row(
        modifier =
            modifier.fillMaxWidth().padding(
                start = startPadding,
                top = configValues.searchFieldTopPadding(),
                end = endPadding,
                bottom = configValues.searchFieldBottomPadding(),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the text field take all the row's width left after padding.
        Column(modifier = Modifier.weight(1f)) {
            TextField(
                value = input,
                leadingIcon = IconType.Search,
                trailingIcon = trailingIcon,
                suffix = closeDescription,
                placeholder = searchPlaceholder,
                onValueChange = { onSearch(it) },
                onTrailingClick = {
                    onSearch("")
                    focusManager.clearFocus()
                },
            )
        }
    }
}

/** The router's entry: the search page of the route [data], with the navigation store [viewModel]. */
@Composable
internal fun SearchScreen(
    data: PageDestination,
    viewModel: MviHandle<PageState, PageAction, NavigationEffect>,
) {
    // Forwards to the main overload under the names it expects; the search view model comes from
    // its Koin default.
    SearchScreen(routeData = data, navigation = viewModel)
}
