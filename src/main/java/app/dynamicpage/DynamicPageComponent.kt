/*
 * Turns one dynamic page component into a builder that adds its items to a lazy list. Tile lists
 * go through TileItemMapper into tiles, which are handed to TileListSection. Paginated and static
 * lists carry their tiles inline. Lazy lists fetch theirs through a ListViewModel and show a
 * spacer until data arrives. Each branch reads the bottom sheet menu from a composition local, so
 * this must run during composition. Any other component type is logged and adds nothing.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.button.BroadcastTileConfig
import app.button.InsetSpacer
import app.common.GlobalActions
import app.sheet.LocalBottomSheetOptionsMenu as LocalWrapper
import logging.Logger as DebugLog
import app.dynamicpage.toItemLayout
import app.paging.ListViewModel
import app.tiles.TileItemMapper
import bottomsheet.options.BottomSheetOptionsMenu
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList
import listing.ItemLayout
import org.koin.androidx.compose.koinViewModel

/**
 * Every section built here gets spacing as tileWidth and bottomSafeArea as isAudio. Only the
 * paginated and static sections also get extraCriteria as extras and leadingInset as showHeader.
 */
@Composable
fun DynamicPageComponent.pageContent(
    spacing: Float,
    bottomSafeArea: Boolean,
    extraCriteria: BroadcastTileConfig? = null,
    actionHandler: GlobalActions,
    leadingInset: Boolean = true,
): LazyListScope.() -> Unit {
    return when (this) {
        is DynamicPageComponent.TileList -> {
            when (data) {
                is TileList.Paginated -> {
                    val pageData = data as TileList.Paginated
                    // The cast throws if the provided menu is not a BottomSheetOptionsMenu, and
                    // the same holds in the other two branches.
                    val bottomSheetMenu = LocalWrapper.current as BottomSheetOptionsMenu
                    // Only SLIDER lists pass their tile variant on as the section's variant; every
                    // other display type passes null.
                    val hasSearch = pageData.displayType == TileList.DisplayType.SLIDER
                    // A banner, when present, is wrapped as a Banner component; without one the
                    // section gets null.
                    val bannerWrapper = pageData.banner?.let { DynamicPageComponent.Banner(it) }
                    // endCursor becomes the query for the next page. A null hasNextPage counts as
                    // no further page, since only an explicit true sets paginated.
                    TileListSection(
                        title = pageData.objectId,
                        headerTitle = pageData.title,
                        banner = bannerWrapper,
                        tiles = pageData.pagination.items.mapNotNull {
                            // Tiles the mapper maps to null are dropped by mapNotNull, so the
                            // section can hold fewer tiles than the page data.
                            TileItemMapper.toTileItem(
                                it.tile,
                                actionHandler,
                                bottomSheetMenu,
                                pageData.tileVariant,
                                pageData.ebaBaseData
                            )
                        },
                        variant = if (hasSearch) pageData.tileVariant else null,
                        displayType = pageData.displayType?.toItemLayout() ?: ItemLayout.STACKED,
                        size = pageData.bannerSize,
                        globalActions = actionHandler,
                        apiKey = pageData.listId,
                        query = pageData.pagination.endCursor,
                        type = pageData.contentType,
                        paginated = pageData.pagination.hasNextPage == true,
                        tileWidth = spacing,
                        sort = pageData.sort,
                        isAudio = bottomSafeArea,
                        actions = pageData.actionItems,
                        extras = extraCriteria,
                        showHeader = leadingInset,
                        pageId = pageData.ebaBaseData,
                    )
                }

                is TileList.Static -> {
                    val staticData = data as TileList.Static
                    val bottomSheetMenu = LocalWrapper.current as BottomSheetOptionsMenu
                    val bannerData = staticData.banner?.let { DynamicPageComponent.Banner(it) }
                    val variant = staticData.tileVariant
                    val itemsList = staticData.items.mapNotNull {
                        TileItemMapper.toTileItem(
                            it,
                            actionHandler,
                            bottomSheetMenu,
                            staticData.tileVariant,
                            staticData.ebaBaseData
                        )
                    }
                    // A missing display type falls back to STACKED, as in the other two branches.
                    val layoutStyle = staticData.displayType?.toItemLayout() ?: ItemLayout.STACKED
                    // Static lists have all items up front: the query is null, and paginated is
                    // left to TileListSection's default.
                    TileListSection(
                        title = staticData.objectId,
                        headerTitle = staticData.title,
                        banner = bannerData,
                        tiles = itemsList,
                        variant = variant,
                        displayType = layoutStyle,
                        size = staticData.bannerSize,
                        globalActions = actionHandler,
                        apiKey = staticData.listId,
                        query = null,
                        type = staticData.contentType,
                        tileWidth = spacing,
                        sort = staticData.sort,
                        isAudio = bottomSafeArea,
                        actions = staticData.actionItems,
                        extras = extraCriteria,
                        showHeader = leadingInset,
                        pageId = staticData.ebaBaseData,
                    )
                }

                is TileList.Lazy -> {
                    val listData = data as TileList.Lazy
                    val listId = listData.listId
                    val title = listData.title
                    val objectId = listData.objectId
                    val layoutStyle = listData.displayType?.toItemLayout()
                    val bannerSize = listData.bannerSize
                    val ebaBaseData = listData.ebaBaseData
                    // Keying by listId gives each list its own ListViewModel instance, so two lazy
                    // lists on one page do not share loaded state.
                    val defaultViewModel = koinViewModel<ListViewModel>(key = listId)
                    // collectAsState recomposes this branch whenever uiState changes, which is how
                    // the loaded section replaces the spacer.
                    val uiState by defaultViewModel.uiState.collectAsState()
                    val tileWrapper = LocalWrapper.current as BottomSheetOptionsMenu
                    // loadList runs once per listId rather than on every recomposition, and a
                    // changed listId starts a new load.
                    LaunchedEffect(listId) {
                        defaultViewModel.loadList(listId)
                    }
                    // Section built from the loaded page, if any
                    val content = if (uiState.component != null) {
                        val pagingData = uiState.component!!
                        // Unlike the other branches, there is no banner, no tile variant, and no
                        // extras or showHeader. Ids, cursor, paging flag, sort and actions come
                        // from the loaded page, while title, layout and size come from the lazy
                        // stub.
                        TileListSection(
                            title = objectId,
                            headerTitle = title,
                            banner = null,
                            tiles = pagingData.pagination.items.mapNotNull {
                                // sourceName is passed by name because the tile variant argument
                                // before it is left out.
                                TileItemMapper.toTileItem(
                                    it.tile,
                                    actionHandler,
                                    tileWrapper,
                                    sourceName = ebaBaseData
                                )
                            },
                            displayType = layoutStyle ?: ItemLayout.STACKED,
                            size = bannerSize,
                            globalActions = actionHandler,
                            apiKey = pagingData.listId,
                            query = pagingData.pagination.endCursor,
                            type = pagingData.contentType,
                            paginated = pagingData.pagination.hasNextPage == true,
                            tileWidth = spacing,
                            sort = pagingData.sort,
                            isAudio = bottomSafeArea,
                            actions = pagingData.actionItems,
                            pageId = ebaBaseData,
                        )
                    } else {
                        null
                    }
                    // Until the list has loaded, a single spacer item holds the slot (a failed load
                    // leaves the list out: the view model keeps no error).
                    val lazyContent: LazyListScope.() -> Unit = when {
                        uiState.component != null -> {
                            { content?.invoke(this) }
                        }

                        else -> {
                            { item { InsetSpacer() } }
                        }
                    }
                    lazyContent
                }
            }
        }

        else -> {
            // A component that is not a TileList only leaves this log entry and yields an empty
            // builder, so it adds no list items.
            DebugLog.log("Unknown component")
            val unknownContent: LazyListScope.() -> Unit = {}
            unknownContent
        }
    }
}
