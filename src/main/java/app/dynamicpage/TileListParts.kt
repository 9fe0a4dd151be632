package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import ads.banner.BannerType
import app.brush.ScreenBreakpoint
import app.button.BroadcastTileConfig
import app.common.GlobalActions
import app.compose.screens.ContentItem
import app.compose.screens.Orientation
import app.model.item.ArtworkVariant
import app.model.item.ScreenSize
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList
import be.zaltator.vrtnu.data.models.TileVariant
import listing.BannerContainer
import listing.BannerHeaderStyle
import listing.ContentType
import listing.ItemLayout
import listing.ListColumnsAndGaps
import listing.ListSettings
import listing.SectionedListContent
import listing.VnuSliderList

/*
 * The pieces the tile list section (TileListSection, TileListKt.kt) is built from, as this tree's
 * tile rows (package listing) draw them: the layout of a list, its rows of tiles and its slider.
 */

/** The tile arrangement of a list's display type; a plain list is drawn stacked. */
fun TileList.DisplayType.toItemLayout(): ItemLayout = when (this) {
    TileList.DisplayType.SLIDER -> ItemLayout.SLIDER
    TileList.DisplayType.HORIZONTAL -> ItemLayout.HORIZONTAL
    TileList.DisplayType.GRID -> ItemLayout.GRID
    TileList.DisplayType.LIST, TileList.DisplayType.STACKED, TileList.DisplayType.UNKNOWN -> ItemLayout.STACKED
}

/** A banner section's size as the tile layout reads it (same steps). */
fun TileList.BannerSectionSize.toScreenSize(): ScreenSize = when (this) {
    TileList.BannerSectionSize.XS -> ScreenSize.XS
    TileList.BannerSectionSize.SM -> ScreenSize.SM
    TileList.BannerSectionSize.MD -> ScreenSize.MD
    TileList.BannerSectionSize.LG -> ScreenSize.LG
    TileList.BannerSectionSize.XL -> ScreenSize.XL
}

/** A list's tile variant as the artwork of its tiles (same names). */
fun TileVariant.toArtworkVariant(): ArtworkVariant = ArtworkVariant.valueOf(name)

/**
 * The tiles of a stacked or grid list: the tiles that came with the list in rows of as many tiles
 * as the layout fits across ([layout]), then the paged tiles. [visibleTiles] is the first row.
 */
fun TileListItemsContent(
    visibleTiles: List<ContentItem>?,
    pagingItems: LazyPagingItems<ContentItem>?,
    config: ListSettings,
    hasPagedItems: Boolean,
    orientation: Orientation,
    layout: ListColumnsAndGaps,
    displayType: ItemLayout,
    screenSize: ScreenBreakpoint,
    initialTiles: List<ContentItem>?,
): LazyListScope.() -> Unit {
    val perRow = layout.itemsInViewport.toInt().coerceAtLeast(1)
    val rows = (initialTiles?.distinctBy { it.id } ?: visibleTiles)?.chunked(perRow)
    return SectionedListContent(
        rows,
        pagingItems,
        config,
        hasPagedItems,
        orientation,
        layout,
        displayType,
        screenSize,
        initialTiles,
    )
}

/** The header items of a list ([header], when it has one) above its tiles. */
fun TileListSectionContent(
    header: (LazyListScope.() -> Unit)?,
    itemsContent: LazyListScope.() -> Unit,
    extras: BroadcastTileConfig?,
): LazyListScope.() -> Unit = {
    header?.invoke(this)
    itemsContent()
}

/**
 * A slider list: its header, then the tiles in one row that scrolls sideways, on the banner's
 * colour when the banner stands on top ([bannerOnTop]).
 */
fun SliderTileListContent(
    header: (LazyListScope.() -> Unit)?,
    tiles: List<ContentItem>,
    size: TileList.BannerSectionSize?,
    variant: TileVariant?,
    title: String?,
    category: ContentType,
    bannerOnTop: Boolean,
    banner: DynamicPageComponent.Banner?,
    pagingItems: LazyPagingItems<ContentItem>?,
    tileWidth: Float,
    isAudio: Boolean,
    globalActions: GlobalActions,
): LazyListScope.() -> Unit = BannerSectionContent(
    tiles, size, variant, title.orEmpty(), category, bannerOnTop, banner, pagingItems, globalActions,
    tileWidth, isAudio, header,
)

/** The slider row of a list: [itemHeight] is the width the page gives its lists (in dp). */
@Composable
fun SliderList(
    settings: ListSettings,
    pagingItems: LazyPagingItems<ContentItem>?,
    items: List<ContentItem>,
    itemHeight: Float,
    compact: Boolean = false,
    bannerStyle: BannerHeaderStyle? = null,
) {
    VnuSliderList(
        config = settings,
        items = pagingItems,
        pagingItems = items,
        peekWidth = itemHeight.dp,
        showPeek = compact,
        bgConfig = bannerStyle,
    )
}

/** A list's section on its banner's colour ([color]), rounded, as [BannerContainer] draws it. */
@Composable
fun ListSection(
    color: Color,
    bannerType: BannerType,
    content: @Composable () -> Unit,
) {
    BannerContainer(themeColor = color, bannerType = bannerType, content = content)
}
