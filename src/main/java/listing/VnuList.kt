/*
 * Renders content tiles for list screens in Compose: rows of fixed-width tiles, single section
 * tiles, a themed banner container and a horizontally scrolling slider fed by paged data. Every
 * tile path goes through createTileModel, which turns a ContentItem subtype into a UiItem plus a
 * sizing Modifier, and then passes the model to renderConfig. TileRow spaces tiles with a fixed
 * gap and can append a divider from addSpacer. When a broadcast config is given, TileRow moves its
 * vertical padding into each tile's config. VnuSliderList derives a column spec from the
 * breakpoint and list settings, trims and deduplicates the items, and for EPG artwork scrolls once
 * at launch to the active video.
 */
package listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint
import app.brush.layoutFor
import app.button.BroadcastTileConfig
import app.button.BroadcastTileConfig.BroadcastTilePadding
import app.model.item.ArtworkVariant
import app.model.item.ThemeMode
import app.ui.utils.ButtonLocals
import app.ui.utils.DensityUtils
import app.keyinput.ComposeHelpers
import ads.banner.BannerType
import app.compose.screens.renderConfig
import app.compose.screens.ContentItem
import app.compose.screens.Orientation
import app.compose.screens.UiItem
import app.compose.screens.VnuPlayerSwitcher

/**
 * Draws a full-width divider whose height and colour come from the breakpoint layout and the
 * current colour locals. The inset is subtracted from the top and bottom spacing and added to the
 * sides. For example, a top spacing of 16dp with a 4dp inset gives 12dp of top padding and 4dp
 * more on each side.
 */
@Composable
fun addSpacer(breakpoint: ScreenBreakpoint, extraPadding: Dp) {
    val layout = layoutFor(breakpoint)
    val topPadding = layout.spacerTopSpacing() - layout.spacerInset()
    val bottomPadding = layout.spacerBottomSpacing() - layout.spacerInset()
    // The same value is used for both start and end, so the divider stays centred within the
    // caller's side padding.
    val endPadding = extraPadding + layout.spacerInset()
    val spacerColor = ButtonLocals.LocalColors.current.spacerColor()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = endPadding, top = topPadding, end = endPadding, bottom = bottomPadding)
            .height(layout.spacerHeight())
            .background(color = spacerColor, shape = RectangleShape)
    )
}

/**
 * Lays the non-null items out in one row with a fixed gap between them. Null entries emit nothing,
 * so they leave no empty slot. The optional spacer is emitted after the Row, as a sibling in the
 * caller's layout rather than inside the row.
 */
@Composable
fun TileRow(paddingTop: Dp, paddingBottom: Dp, sidePadding: Dp, gap: Dp, columns: ListColumnsAndGaps, layout: ItemLayout, orientation: Orientation, includeSpacer: Boolean, items: List<ContentItem?>, breakpoint: ScreenBreakpoint, broadcastActive: Boolean, broadcastConfig: BroadcastTileConfig? = null) {
    val isBroadcast = broadcastConfig != null
    // Side padding is the same in both branches; only the vertical padding differs.
    val rowModifier = if (isBroadcast) {
        Modifier.padding(start = sidePadding, top = 0.dp, end = sidePadding, bottom = 0.dp).fillMaxWidth()
    } else {
        Modifier.padding(start = sidePadding, top = paddingTop, end = sidePadding, bottom = paddingBottom).fillMaxWidth()
    }
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(gap),
        verticalAlignment = Alignment.Top
    ) {
        items.forEach { item ->
            item?.let {
                // In broadcast mode the row's vertical padding moves into each tile's config
                val adjustedBroadcastConfig = if (isBroadcast) {
                    // The config is rebuilt for each tile rather than reused. It keeps active,
                    // showDot, lineStyle and dotOffsetY and replaces only extraPadding. The !!
                    // holds because isBroadcast is true only when broadcastConfig is non-null.
                    BroadcastTileConfig(
                        active = broadcastConfig!!.active,
                        showDot = broadcastConfig.showDot,
                        lineStyle = broadcastConfig.lineStyle,
                        extraPadding = BroadcastTilePadding(top = paddingTop, bottom = paddingBottom),
                        dotOffsetY = broadcastConfig.dotOffsetY
                    )
                } else null
                TileItem(
                    item = it,
                    columns = columns,
                    layout = layout,
                    orientation = orientation,
                    breakpoint = breakpoint,
                    broadcastTileConfig = adjustedBroadcastConfig
                )
            }
        }
    }
    // Passing sidePadding as extraPadding lines the divider up with the row's content edges.
    if (includeSpacer) {
        addSpacer(breakpoint = breakpoint, extraPadding = sidePadding)
    }
}

/**
 * Only the UiItem from createTileModel is used; its Modifier is dropped and the width is set here
 * from columns.tileWidth. With a broadcast config, the tile is wrapped in VnuPlayerSwitcher, which
 * takes the width while the rendered content fills its height.
 */
@Composable
fun TileItem(item: ContentItem, columns: ListColumnsAndGaps, layout: ItemLayout, orientation: Orientation, breakpoint: ScreenBreakpoint, broadcastTileConfig: BroadcastTileConfig? = null) {
    val (uiItem) = createTileModel(
        tile = item,
        width = columns.tileWidth,
        itemsInViewport = columns.itemsInViewport,
        tileOrientation = orientation,
        layout = layout
    )
    if (broadcastTileConfig != null) {
        VnuPlayerSwitcher(
            modifier = Modifier.width(columns.tileWidth),
            broadcastTileConfig = broadcastTileConfig
        ) {
            renderConfig(config = uiItem, modifier = Modifier.fillMaxHeight(1f), breakpoint = breakpoint)
        }
    } else {
        renderConfig(config = uiItem, modifier = Modifier.width(columns.tileWidth), breakpoint = breakpoint)
    }
}

/**
 * Renders one tile in vertical orientation inside a top-start Box, and emits nothing when item is
 * null. Unlike TileItem, it applies the Modifier returned by createTileModel, so a Channel2 item
 * gets no width constraint here. The text theme falls back to LIGHT when no banner style is given.
 */
@Composable
fun ListSection(modifier: Modifier, breakpoint: ScreenBreakpoint, item: ContentItem?, columns: ListColumnsAndGaps, layout: ItemLayout, dimensions: ArtworkVariant?, bannerBackground: BannerHeaderStyle?, panelCount: Int? = null) {
    val safePanels = panelCount
    item?.let {
        val (uiItem, containerSize) = createTileModel(
            tile = it,
            width = columns.tileWidth,
            itemsInViewport = columns.itemsInViewport,
            tileOrientation = Orientation.VERTICAL,
            layout = layout,
            artwork = dimensions,
            textTheme = bannerBackground?.textTheme ?: ThemeMode.LIGHT,
            panelCount = safePanels
        )
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            renderConfig(config = uiItem, modifier = containerSize, breakpoint = breakpoint)
        }
    }
}

/**
 * Wraps content in a full-width column with rounded corners, the gradient modifier, a themeColor
 * fill and bottom padding. Because clip comes first in the chain, the modifiers after it are drawn
 * inside the rounded shape.
 */
@Composable
fun BannerContainer(
    themeColor: Color,
    bannerType: BannerType,
    content: @Composable () -> Unit
) {
    val horizontalPadding = ComposeHelpers.rememberLocalDp()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.TopStart
    ) {
        val config = ButtonLocals.LocalDimensions.current
        Column(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(config.bannerCornerRadius()))
                .composed(
                    factory = { ChannelGradientModifier(
                        isCompactLayout = false,
                        style = bannerType
                    )(this) })
                .background(
                    color = themeColor,
                    shape = RectangleShape
                )
                .padding(bottom = ButtonLocals.LocalDimensions.current.bannerBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

/**
 * Uses config.actions as the breakpoint when it is set, otherwise the current one. createItemSpec
 * receives the pagingItems count (0 when null) and the raw dp value of peekWidth. The row content
 * is built from both the trimmed list and the lazy paged items.
 */
@Composable
fun VnuSliderList(config: ListSettings, items: LazyPagingItems<ContentItem>? = null, pagingItems: List<ContentItem>? = null, peekWidth: Dp, showPeek: Boolean = false, bgConfig: BannerHeaderStyle? = null) {
    val breakpoint = config.actions ?: currentBreakpoint()
    val spec = createItemSpec(
        breakpoint = breakpoint,
        config = config,
        items = pagingItems?.size ?: 0,
        offset = peekWidth.value,
        overrideHorizontalPadding = showPeek,
        variant = bgConfig != null
    )
    // Recomputed when pagingItems, the layout or the tiles-per-viewport count changes.
    val visibleItems = remember(pagingItems, config.layout, spec.itemsInViewport) {
        pagingItems?.let { items ->
            val viewportCeiling = if (config.layout == ItemLayout.HORIZONTAL) spec.itemsInViewport.toInt() else items.size
            // distinctBy keeps the first item for each objectId, so the result can be shorter than
            // the cap.
            items.take(viewportCeiling).distinctBy { item -> item.objectId }
        }
    }
    val ratioIsEpg = config.dimensions == ArtworkVariant.EPG
    // Requires EPG artwork and at least two tiles per viewport; the same flag also turns on
    // spacers in LazyRowContent.
    val isFullViewport = ratioIsEpg && spec.itemsInViewport >= 2.0
    val scrollState = rememberLazyListState()
    // Keyed on Unit, so this runs once when the slider enters composition. Later changes to
    // pagingItems or spec do not repeat the scroll.
    LaunchedEffect(Unit) {
        if (ratioIsEpg && pagingItems != null) {
            val activeIndex = pagingItems.indexOfFirst { it is ContentItem.Video && it.isActive }
            if (activeIndex > -1) {
                // In full-viewport mode the target moves one position on; for example, an active
                // index of 4 scrolls to item 5.
                val target = if (isFullViewport) activeIndex + 1 else activeIndex
                // Offset that centres the active tile within the viewport
                val viewportPx = DensityUtils.dpToPx(peekWidth)
                val itemPx = DensityUtils.dpToPx(spec.tileWidth)
                // With the viewport at 1000 px and a tile at 300 px, the offset is -(500 - 150) =
                // -350. That leaves 350 px before the target tile's start, which centres it.
                val centeringOffset = -((viewportPx / 2f) - (itemPx / 2f)).toInt()
                scrollState.scrollToItem(target, centeringOffset)
            }
        }
    }

    // Every tile inside the row reads config.dimensions from PanelGradientHolder.LocalDefaults.
    CompositionLocalProvider(PanelGradientHolder.LocalDefaults provides config.dimensions) {
        // The content lambda is remembered on all its inputs, so LazyRow gets the same lambda
        // until one of them changes.
        val itemContent = remember(isFullViewport, visibleItems, items, spec, config, breakpoint, bgConfig) {
            LazyRowContent(
                showSpacers = isFullViewport,
                items = visibleItems,
                pagedItems = items,
                columns = spec,
                settings = config,
                actions = breakpoint,
                style = bgConfig
            )
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = scrollState,
            content = itemContent
        )
    }
}

/**
 * The when covers each listed ContentItem subtype, and each branch returns. Every branch except
 * Channel2 returns a width Modifier. Some parameters matter only to certain subtypes: textTheme to
 * Video, Audio and AudioEpisode; artwork and panelCount to MetaContentItem; itemsInViewport to
 * Banner2; and playPosition to Video, as isBig.
 */
fun createTileModel(
    tile: ContentItem,
    width: Dp,
    itemsInViewport: Double = 1.0,
    tileOrientation: Orientation,
    layout: ItemLayout,
    artwork: ArtworkVariant? = null,
    textTheme: ThemeMode = ThemeMode.LIGHT,
    playPosition: Boolean? = false,
    panelCount: Int? = null
): Pair<UiItem, Modifier> {
    when (tile) {
        is ContentItem.Video -> {
            return Pair(
                UiItem.Video(
                    data = tile,
                    orientation = tileOrientation,
                    isActive = tile.isActive,
                    playOrPause = if (tile.duration != null || (tile.isEpgVariant && tile.actions.onClick != null)) tile.playPause else null,
                    textTheme = textTheme,
                    isBig = playPosition
                ),
                Modifier.width(width)
            )
        }
        is ContentItem.Audio -> {
            return Pair(
                UiItem.Audio(
                    data = tile,
                    orientation = tileOrientation,
                    playOrPause = tile.playPause,
                    isActive = tile.isActive,
                    textTheme = textTheme
                ),
                Modifier.width(width)
            )
        }
        is ContentItem.MetaContentItem -> {
            return Pair(
                UiItem.Program2(
                    data = tile,
                    orientation = tileOrientation,
                    showInfo = (layout == ItemLayout.GRID || layout == ItemLayout.HORIZONTAL),
                    tileVariant = artwork,
                    tileWidth = width,
                    index = panelCount
                ),
                Modifier.width(width)
            )
        }
        is ContentItem.Channel2 -> {
            // Channel2 is the one case that returns a bare Modifier with no width.
            return Pair(UiItem.Channel2(data = tile), Modifier)
        }
        is ContentItem.Banner2 -> {
            return Pair(
                UiItem.Banner2(
                    data = tile,
                    isBannerInGrid = (layout == ItemLayout.GRID),
                    isStandalone = (itemsInViewport.toInt() == 1)
                ),
                Modifier.width(width)
            )
        }
        is ContentItem.Button2 -> {
            return Pair(
                UiItem.Button2(data = tile),
                Modifier.width(width)
            )
        }
        is ContentItem.AudioEpisode -> {
            // In a GRID layout episodes are always vertical, whatever orientation was requested.
            val effectiveOrientation = if (layout == ItemLayout.GRID) {
                Orientation.VERTICAL
            } else tileOrientation
            return Pair(
                UiItem.AudioEpisode(
                    data = tile,
                    orientation = effectiveOrientation,
                    playOrPause = tile.playPause,
                    textTheme = textTheme,
                ),
                Modifier.width(width)
            )
        }
        is ContentItem.Song -> {
            return Pair(
                UiItem.Song(data = tile),
                Modifier.width(width)
            )
        }
    }
}
