/*
 * Shows a programme guide driven by the EpgViewModel state: a date picker of fifteen days around
 * today, the active channel's brand and a list split into previous, current and next sections. On
 * first composition it hides the header, clears the pill navigation and, if no page id is loaded
 * yet, loads the initial page. Picking a date builds a link from the active channel's link action
 * and that date, then loads it. Once the loaded list has laid out the previous section, the list
 * is scrolled past it. countItems and buildChannelLink serve those two steps, and the second
 * EpgScreen overload passes the router's arguments through.
 */
package app.ui.epg

import app.compose.lambda.HeaderComposable.HeaderWithContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.EpgChannelNavigation
import be.zaltator.vrtnu.data.models.TileList
import cast.CastRouteController
import app.common.GlobalActions
import app.mvi.MviStore
import app.navigation.PageAction
import app.navigation.PageState
import app.navigation.NavigationEffect
import app.ui.epg.rememberLazyListState
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import app.ui.utils.LocalConfig
import app.carousel.VnuEpgDatePickerBrand
import app.carousel.DatePickerContent
import app.dynamicpage.rememberPageRenderer
import app.button.BroadcastTileConfig
import analytics.TrackPageGemius
import analytics.TrackTrigger
import app.sheet.VnuDatePickerItem
import bottomsheet.options.BottomSheetOptionsMenu
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern

@Composable
internal fun EpgScreen(
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    initialPageId: String,
    mediaRouteViewModel: CastRouteController,
    viewModel: EpgViewModel = koinViewModel()
) {
    // Shared action handler, passed to both section renderers and to the page content.
    val vMContextGlobalActions = koinInject<GlobalActions>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val swipeRefreshStateHolder = rememberSwipeRefreshStateHolder()
    val scope = rememberCoroutineScope()

    // Read on every composition from the system clock and default zone, so the picker's dates
    // follow the current day each time the screen recomposes.
    val today = LocalDate.now()
    val datePickerItems = ArrayList<VnuDatePickerItem>()
    // Unpadded day, full Dutch month name and year, for days without a relative label.
    val dateFormatter = DateTimeFormatter.ofPattern("d MMMM uuuu", Locale("nl", "NL"))

    // One week back, today, one week ahead
    for (i in 1..7) {
        // 8 - i runs from 7 down to 1, so items are added oldest first: i = 1 is seven days back
        // and i = 7 is yesterday.
        val state1 = today.minusDays((8 - i).toLong())
        val state2: String = when (i) {
            7 -> {
                "Gisteren"
            }
            6 -> {
                "Eergisteren"
            }
            else -> {
                state1.format(dateFormatter)
            }
        }
        datePickerItems.add(VnuDatePickerItem(state2, state1))
    }
    datePickerItems.add(VnuDatePickerItem("Vandaag", today))
    // Days after today, nearest first, giving 7 + 1 + 7 = 15 items in date order.
    for (i in 1..7) {
        val state6 = today.plusDays(i.toLong())
        val state4: String = when (i) {
            1 -> {
                "Morgen"
            }
            2 -> {
                "Overmorgen"
            }
            else -> {
                state6.format(dateFormatter)
            }
        }
        datePickerItems.add(VnuDatePickerItem(state4, state6))
    }

    // Starts on today's item by matching its label. The list is rebuilt on each composition, but
    // remember keeps this first choice until a date is picked.
    var selectedDatePickerItem by remember { mutableStateOf(datePickerItems.find { it.formattedDate == "Vandaag" }) }
    val navHeaderHeight = rememberNavHeaderHeight().height

    val page = state.page
    val previous = page?.previous
    // Size of the previous section. Only tile lists count; any other component gives 0.
    val previousItemCount = if (previous != null) countItems(previous) else 0

    // Keyed on state.pageId, so this is recreated whenever the loaded page id changes and so
    // always follows it.
    val currentPageId by remember(state.pageId) { mutableStateOf(state.pageId) }
    // Before any page has loaded, falls back to the id the screen was opened with.
    val activePageId = currentPageId ?: initialPageId

    val previous2 = page?.previous
    val previousItemCount2 = if (previous2 != null) countItems(previous2) else 0
    val listState = rememberLazyListState(navigation, activePageId, previousItemCount2 + 1)

    // Page tracking runs only once a page id exists.
    currentPageId?.let { TrackPageGemius(it) }

    page?.trackingData?.forEach { trigger ->
        TrackTrigger(trigger, currentPageId)
    }

    // A constant key makes this run once per entry into composition.
    LaunchedEffect(null) {
        navigation.dispatch(PageAction.HideHeader)
        navigation.dispatch(PageAction.ClearPillNavigation)

        // Reads state as it was at the first composition. A page already held by the view model is
        // not requested again.
        if (state.pageId == null) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.loadPageSuspend(initialPageId)
            }
            viewModel.loadPage(initialPageId, false)
        }
    }

    // Re-runs whenever the size of the previous section changes. With 5 previous items it scrolls
    // to index 5, the first item after that section. With none, or with no current section, it
    // scrolls to the top. Before the page has loaded there is no list yet: a scroll started then
    // would wait for the list's first layout and cut off the one to the loaded page's position.
    // The scroll to now waits for the list to lay out the loaded page (the channel bar may come
    // first, with a list of three items at most, through which a scroll stops at once): the page's
    // list holds the previous section with the divider, now playing and the separator.
    LaunchedEffect(previousItemCount) {
        if (page == null) return@LaunchedEffect
        // The composition's scope is used rather than the effect's, so a change of key does not
        // cancel a scroll that is already running.
        scope.launch {
            if (previousItemCount > 0 && page?.current != null) {
                // With 5 previous items this waits for more than 7 items. The loaded page gives 5
                // + divider + now playing + separator = 8, while a channel bar of at most three
                // never passes.
                snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > previousItemCount + 2 }
                listState.animateScrollToItem(previousItemCount)
            } else {
                listState.animateScrollToItem(0)
            }
        }
    }

    Box {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            val containerWidth = this.maxWidth

            val previous3 = page?.previous
            val next = page?.next
            val current = page?.current

            // Previous broadcasts are drawn with a dotted line and upcoming ones with a solid
            // line. Both use the container width in dp as spacing.
            val previousRenderResult = previous3?.let { previousItem ->
                previousItem.rememberPageRenderer(
                    lineStyle = BroadcastTileConfig.LineStyle.DottedLineStyle,
                    spacing = containerWidth.value,
                    actionHandler = vMContextGlobalActions
                )
            }

            val nextRenderResult = next?.let { nextItem ->
                nextItem.rememberPageRenderer(
                    lineStyle = BroadcastTileConfig.LineStyle.SolidLineStyle,
                    spacing = containerWidth.value,
                    actionHandler = vMContextGlobalActions
                )
            }

            // Nothing to show yet, either because no page is loaded or because it has no sections.
            val isRefreshState = current == null && previous3 == null && next == null
            // A page with only a current section and neither previous nor next.
            val isEmptyState = current != null && previous3 == null && next == null

            // The cast requires the provided LocalConfig to be a BottomSheetOptionsMenu.
            val screenStateHolder = LocalConfig.current as BottomSheetOptionsMenu
            val channelNav = state.channelNavigation

            // The first channel flagged active supplies the brand logo, the title and the link
            // used for date changes.
            val activeItem = channelNav?.items?.find { it.active }

            // The date picker and list appear only when there is an active channel. Otherwise just
            // the header is shown, centred.
            if (channelNav != null && activeItem != null) {
                val channelBrand = VnuEpgDatePickerBrand(activeItem.colorLogo, activeItem.title)
                val label = selectedDatePickerItem

                DatePickerContent(
                    channelBrand,
                    {
                        // Reloads the active channel at the currently selected date, passing true,
                        // whereas a date change passes false.
                        buildChannelLink(activeItem, selectedDatePickerItem)?.let { viewModel.loadPage(it, true) }
                    },
                    datePickerItems,
                    label,
                    { date ->
                        selectedDatePickerItem = date
                        val link = buildChannelLink(activeItem, date)
                        // Skips the load when the date leads back to the page already shown.
                        if (link != null && link != state.pageId) {
                            viewModel.loadPage(link, false)
                        }
                    },
                    {
                        EpgHeader(navigation, mediaRouteViewModel)
                    }
                ) {
                    EpgPageContent(
                        isEmptyState,
                        listState,
                        stateHolder,
                        navigation,
                        mediaRouteViewModel,
                        swipeRefreshStateHolder,
                        navHeaderHeight,
                        isRefreshState,
                        current,
                        previous3,
                        next,
                        previousRenderResult,
                        containerWidth,
                        vMContextGlobalActions,
                        screenStateHolder,
                        nextRenderResult
                    )
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    HeaderWithContent {
                        EpgHeader(navigation, mediaRouteViewModel)
                    }
                }
            }
        }
    }
}

/**
 * Counts tiles only for tile-list components: a paginated list counts its pagination items and a
 * static list its items. Anything else counts as 0.
 */
fun countItems(component: DynamicPageComponent): Int {
    if (component is DynamicPageComponent.TileList) {
        val data = component.data
        if (data is TileList.Paginated) {
            return data.pagination.items.size
        }
        if (data is TileList.Static) {
            return data.items.size
        }
    }
    return 0
}

// Channel link without trailing slashes, with the selected date appended
fun buildChannelLink(item: EpgChannelNavigation.Item, date: VnuDatePickerItem?): String? {
    // Only a link action yields a link. Any other action gives null.
    val action = item.action
    if (action is Action.Link) {
        val link = action.link
        // Strips every trailing slash; a link ending in two slashes loses both. A link with none
        // is unchanged, because the empty match at its end is replaced with nothing.
        val truncatedLink = if (link != null) Pattern.compile("/*$").matcher(link).replaceFirst("") else null
        // A null link stays null even when a date is given. With no date, the stripped link is
        // returned as is.
        return if (date != null && truncatedLink != null) {
            truncatedLink + "/" + date.date
        } else {
            truncatedLink
        }
    }
    return null
}

/** The router's entry: the guide at [epgId], with the navigation store [viewModel]. */
@Composable
internal fun EpgScreen(
    viewModel: MviStore<PageState, PageAction, NavigationEffect>,
    epgId: String,
    mediaRouteViewModel: CastRouteController,
) {
    // The view model is left to its Koin default.
    EpgScreen(navigation = viewModel, initialPageId = epgId, mediaRouteViewModel = mediaRouteViewModel)
}
