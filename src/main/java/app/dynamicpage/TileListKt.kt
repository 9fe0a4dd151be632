/*
 * Turns one tile list into lazy list content. TileListSection takes one of two paths, chosen by
 * display type. Stacked and grid lists read the shared sort registry, choose between the given
 * tiles and a pager from TileListViewModel, then size and cap the tiles through the layout spec.
 * Slider and horizontal lists build a pager only when paginated and hand everything to
 * SliderTileListContent. Both paths pass on the items from TileListHeader when a header is wanted,
 * and categoryOf picks the tile category from the content type.
 */
package app.dynamicpage

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import bottomsheet.options.BottomSheetOptionsMenu
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList
import be.zaltator.vrtnu.data.models.TileVariant
import app.button.BroadcastTileConfig as TileListExtras
import app.common.TileSortRegistry as ContentRepository
import app.common.GlobalActions
import app.dynamicpage.toScreenSize as toBannerSize
import app.dynamicpage.toArtworkVariant as toTileSize
import org.koin.androidx.compose.koinViewModel
import app.sheet.LocalBottomSheetOptionsMenu
import app.brush.currentBreakpoint as currentScreenSize
import listing.ItemLayout as DisplayType
import listing.ContentType as TileCategory
import listing.ListSettings as TileListConfig
import listing.createItemSpec as rememberTileListLayout
import app.compose.screens.Orientation as ListOrientation
import app.compose.screens.ContentItem as TileItem
import viewmodels.TileListViewModel

/**
 * Picks the tile category for a list from its content type and its first tile.
 */
fun categoryOf(type: TileList.ContentType?, firstTile: TileItem?): TileCategory =
    when {
        // The checks run from top to bottom, so their order matters; a null type matches none of
        // them and ends in DEFAULT.
        type == TileList.ContentType.LOGO -> TileCategory.CHANNELS
        // A livestream counts as audio live only when its first tile is an Audio item; with any
        // other first tile, or no tiles at all, it falls through to DEFAULT.
        type == TileList.ContentType.LIVESTREAM && firstTile is TileItem.Audio -> TileCategory.AUDIO_LIVE
        type == TileList.ContentType.PROGRAM || type == TileList.ContentType.PODCAST_PROGRAM -> TileCategory.PROGRAMS
        type == TileList.ContentType.BANNER -> TileCategory.BANNERS
        type == TileList.ContentType.SONG -> TileCategory.PLAYLIST
        else -> TileCategory.DEFAULT
    }

/**
 * Builds the lazy list content of a tile list section, including its optional header.
 */
@Composable
fun TileListSection(
    title: String?,
    headerTitle: String?,
    banner: DynamicPageComponent.Banner?,
    tiles: List<TileItem>,
    variant: TileVariant? = null,
    displayType: DisplayType,
    size: TileList.BannerSectionSize?,
    globalActions: GlobalActions,
    apiKey: String?,
    query: String?,
    type: TileList.ContentType?,
    paginated: Boolean = false,
    tileWidth: Float,
    sort: TileList.Sort?,
    isAudio: Boolean,
    actions: List<ActionItem>?,
    extras: TileListExtras? = null,
    showHeader: Boolean = true,
    pageId: String?,
): LazyListScope.() -> Unit {
    // Each branch ends in a remembered lambda, and that lambda becomes the branch's value.
    val tilesContent: LazyListScope.() -> Unit = when (displayType) {
        DisplayType.STACKED, DisplayType.GRID -> {
            // Resolved through Koin; it is only used when a pager has to be built below.
            val viewModel: TileListViewModel = koinViewModel()
            // The composition local must hold a BottomSheetOptionsMenu, or this cast throws.
            val optionsMenu = LocalBottomSheetOptionsMenu.current as BottomSheetOptionsMenu
            // A sort the user picked for this list wins over the one from the list itself.
            val selectedSort = ContentRepository.sortsByQuery[apiKey] ?: sort
            // True only when the list has its own sort and the registry holds a different order:
            // list order A with picked order B gives true, while a null sort always gives false.
            val sortChanged = sort != null && sort.order != selectedSort?.order
            // Keyed on apiKey and sort: on entry, or when either one changes, the list's own sort
            // is written over any earlier entry for that id, and this replaces a previous pick.
            DisposableEffect(apiKey, sort) {
                // While shown, the list's own sort stands in the registry under its list id (as
                // registerTileSort does), so the container's sort button can change it. The list
                // reads the registry's state above, so its listener has nothing more to do.
                if (apiKey != null && sort != null) {
                    ContentRepository.sortsByQuery[apiKey] = sort
                    ContentRepository.sortListeners[apiKey] = { _ -> }
                }
                // Leaving composition, or a change of either key, removes both entries, so the
                // next entry starts again from the list's own sort.
                onDispose {
                    ContentRepository.sortsByQuery.remove(apiKey)
                    ContentRepository.sortListeners.remove(apiKey)
                }
            }
            // Three cases follow. An unpaged list under its own sort shows the given tiles and
            // builds no pager. A paged list under its own sort builds a pager seeded with the
            // tiles. A changed sort builds a pager with no seed and an empty query.
            val showInitialTiles = !paginated && !sortChanged
            val useInitialTiles = !sortChanged
            val firstTile = tiles.firstOrNull()
            // Keying the pager on the first tile id rebuilds it when the list arrives with
            // different leading content.
            val pagingKey = firstTile?.id
            val pagedTiles = remember(apiKey, paginated, selectedSort, useInitialTiles, pagingKey) {
                if (!paginated && !sortChanged) {
                    null
                } else {
                    // A missing apiKey becomes an empty string, and a missing sort becomes the
                    // UNKNOWN order.
                    viewModel.pagedTiles(
                        sortOrder = selectedSort?.order ?: TileList.Sort.Order.UNKNOWN,
                        optionsMenu = optionsMenu,
                        apiKey = apiKey ?: "",
                        query = if (sortChanged) "" else query,
                        pageId = pageId,
                        initialTiles = if (useInitialTiles) tiles else emptyList(),
                        globalActions = globalActions,
                    )
                }
            }
            // Null whenever no pager was built, which later makes hasPagedItems false.
            val pagingItems = pagedTiles?.collectAsLazyPagingItems()
            val initialTiles = if (showInitialTiles) tiles else null
            val isBanner = type == TileList.ContentType.BANNER
            val category = categoryOf(type, firstTile)
            // Logo and banner lists get neither the sticky sort header nor the action row.
            val showActions = type != TileList.ContentType.LOGO && !isBanner
            val bannerSize = size?.toBannerSize()
            val tileSize = variant?.toTileSize()
            // A changed sort is passed on as highlight, and extras as badge; a non-null badge also
            // sets the last layout flag below.
            val config = TileListConfig(
                title = title,
                layout = displayType,
                contentType = category,
                dimensions = tileSize,
                appearance = bannerSize,
                highlight = sortChanged,
                badge = extras,
            )
            // The header gets the selected sort, not the list's own sort, so its sort row shows
            // the current pick.
            val header = if (showHeader && headerTitle != null) {
                TileListHeader(headerTitle, isAudio, showActions, selectedSort, actions)
            } else {
                null
            }
            val screenSize = currentScreenSize()
            // Also false while the pager has not loaded any items yet.
            val hasPagedItems = pagingItems != null && pagingItems.itemCount > 0
            // The item count is 0 whenever tiles come from the pager, because initialTiles is null
            // then.
            val layout = rememberTileListLayout(
                screenSize,
                config,
                initialTiles?.size ?: 0,
                tileWidth,
                isAudio,
                false,
                config.badge != null,
            )
            val maxItems = layout.itemsInViewport
            // A stacked list with a single row scrolls horizontally.
            val orientation = if (displayType == DisplayType.STACKED && maxItems <= 1.0) {
                ListOrientation.HORIZONTAL
            } else {
                ListOrientation.VERTICAL
            }
            val visibleTiles = remember(initialTiles, maxItems) {
                // Keeps the first tile for each id, then cuts the list to the whole number of
                // tiles in view, so 3.7 in view shows at most 3. This is null when the pager
                // supplies the tiles.
                initialTiles?.distinctBy { it.id }?.take(maxItems.toInt())
            }
            val itemsContent = remember(
                visibleTiles, config, hasPagedItems, orientation, layout, displayType, screenSize, pagingItems,
                initialTiles,
            ) {
                TileListItemsContent(
                    visibleTiles, pagingItems, config, hasPagedItems, orientation, layout, displayType, screenSize,
                    initialTiles,
                )
            }
            // This remembered lambda is the value of the stacked and grid branch.
            remember(header, itemsContent, extras) {
                TileListSectionContent(header, itemsContent, extras)
            }
        }
        DisplayType.SLIDER, DisplayType.HORIZONTAL -> {
            val viewModel: TileListViewModel = koinViewModel()
            val optionsMenu = LocalBottomSheetOptionsMenu.current as BottomSheetOptionsMenu
            // Only apiKey and paginated are keys, so a change of query, pageId or globalActions
            // alone keeps the earlier pager. No sort order and no seed tiles are passed on this
            // path.
            val pagedTiles = remember(apiKey, paginated) {
                if (paginated) {
                    viewModel.pagedTiles(
                        optionsMenu = optionsMenu,
                        apiKey = apiKey ?: "",
                        query = query,
                        pageId = pageId,
                        globalActions = globalActions,
                    )
                } else {
                    null
                }
            }
            val pagingItems = pagedTiles?.collectAsLazyPagingItems()
            val isBanner = type == TileList.ContentType.BANNER
            val category = categoryOf(type, tiles.firstOrNull())
            val showActions = type != TileList.ContentType.LOGO && !isBanner
            // A banner placed on top takes the place of the header.
            val bannerOnTop = banner?.data?.position == Banner.Position.TOP
            // No sort is passed, so this header never gets the sticky header or the sort row, only
            // the title item and possibly the action row.
            val header = if (showHeader && headerTitle != null && !bannerOnTop) {
                TileListHeader(headerTitle, isAudio, showActions, null, actions)
            } else {
                null
            }
            remember(
                header, tiles, size, variant, title, category, bannerOnTop, banner, globalActions, pagingItems,
                tileWidth, isAudio,
            ) {
                // Unlike the stacked path, this path passes on the full tile list with no removal
                // of duplicates and no cap to the tiles in view.
                SliderTileListContent(
                    header, tiles, size, variant, title, category, bannerOnTop, banner, pagingItems, tileWidth,
                    isAudio, globalActions,
                )
            }
        }
    }
    // The outer remember keeps one wrapper lambda for each tilesContent instance, so callers get
    // the same value until a branch yields a new lambda.
    return remember<LazyListScope.() -> Unit>(tilesContent) { { tilesContent() } }
}

/**
 * Builds the header items of a tile list: its title, sort row and action row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TileListHeader(
    title: String,
    isAudio: Boolean,
    showActions: Boolean,
    sort: TileList.Sort?,
    actions: List<ActionItem>?,
): LazyListScope.() -> Unit =
    remember<LazyListScope.() -> Unit>(isAudio, title, sort, showActions, actions) {
        {
            // When actions are allowed and a sort is present, the title goes into a sticky header
            // followed by a sort item; otherwise a single title item is shown.
            if (showActions && sort != null) {
                stickyHeader(content = StickyHeaderContent(title))
                item(content = SortItemContent(isAudio, title, sort))
            } else {
                item(content = TitleItemContent(title, isAudio))
            }
            // The action row is added only for lists that allow actions and have at least one
            // action; a null list and an empty list both skip it.
            if (showActions && !actions.isNullOrEmpty()) {
                item(content = ActionItemsContent(title, actions, isAudio))
            }
        }
    }
