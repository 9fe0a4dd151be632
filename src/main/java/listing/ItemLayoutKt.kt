/*
 * Turns a list's settings, the screen breakpoint and an available width into a ListColumnsAndGaps
 * spec: the gaps between tiles, the side padding, how many tiles fit in the viewport and the
 * resulting tile width. createItemSpec picks one branch from the content type and artwork
 * dimensions, reads gap and column values from layoutFor(breakpoint), and passes them to
 * calculateItemWidth. calculateItemWidth shares out whatever width is left after padding and gaps
 * among the tiles. Branches are tested in order, so banners come before channels, channels before
 * EPG artwork, and EPG artwork before playlists.
 */
package listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brush.ScreenBreakpoint
import app.brush.isCompact
import app.brush.layoutFor
import app.model.item.ArtworkVariant
import app.model.item.ScreenSize
import app.keyinput.ComposeHelpers.rememberLocalDp
import app.ui.utils.ButtonLocals
import app.ui.utils.isLeanbackDevice

/**
 * offset is the width the tiles share, and items caps the column count only in the banner branch.
 * This must run in composition because it reads the LocalConfigValues composition local.
 */
@Composable
fun createItemSpec(
    breakpoint: ScreenBreakpoint,
    config: ListSettings,
    items: Int,
    offset: Float,
    overrideHorizontalPadding: Boolean,
    variant: Boolean,
    overrideVerticalPadding: Boolean = false
): ListColumnsAndGaps {
    val currentLayout = config.layout
    val key = config.contentType
    val variantForKey = config.dimensions
    val effectiveBreakpoint = breakpoint
    val isBannerKey = key == ContentType.BANNERS
    val isEpgKey = key == ContentType.CHANNELS
    val defaultDimensions = variantForKey == ArtworkVariant.EPG
    val isPlaylist = key == ContentType.PLAYLIST
    // Side padding is zero on leanback devices. Otherwise variant selects variantHorizontalSpace
    // from LocalConfigValues, and without it the breakpoint-based rememberLocalDp value is used.
    val defaultHorizontal = if (!isLeanbackDevice()) {
        if (variant) {
            ButtonLocals.LocalConfigValues.current.variantHorizontalSpace()
        } else {
            rememberLocalDp(breakpoint)
        }
    } else {
        0.dp
    }
    val size = config.appearance
    return when {
        isBannerKey -> {
            val configValues = layoutFor(effectiveBreakpoint)
            val ebWidth = configValues.tileGap()
            val ebHeight = configValues.tileVerticalGap()
            // POSTER artwork uses grid or row columns depending on the layout, and STICKER has a
            // single count. All other artwork picks one of five per-size counts, with GRID and
            // STACKED sharing the grid set; any size other than XS to LG falls through to the XL
            // count.
            val itemsPerRow: Double = when (variantForKey) {
                ArtworkVariant.POSTER -> if (currentLayout == ItemLayout.GRID) {
                    configValues.posterGridColumns()
                } else {
                    configValues.posterColumns()
                }
                ArtworkVariant.STICKER -> configValues.stickerColumns()
                else -> when (currentLayout) {
                    ItemLayout.GRID, ItemLayout.STACKED -> when (size) {
                        ScreenSize.XS -> configValues.bannerGridColumnsXs()
                        ScreenSize.SM -> configValues.bannerGridColumnsSm()
                        ScreenSize.MD -> configValues.bannerGridColumnsMd()
                        ScreenSize.LG -> configValues.bannerGridColumnsLg()
                        else -> configValues.bannerGridColumnsXl()
                    }
                    else -> when (size) {
                        ScreenSize.XS -> configValues.bannerColumnsXs()
                        ScreenSize.SM -> configValues.bannerColumnsSm()
                        ScreenSize.MD -> configValues.bannerColumnsMd()
                        ScreenSize.LG -> configValues.bannerColumnsLg()
                        else -> configValues.bannerColumnsXl()
                    }
                }
            }

            // When there are fewer items than columns, the tiles widen to fill the row: 2 items
            // with 4.0 columns gives 2.0, so each tile takes half of the usable width.
            val adjusted = if (items < itemsPerRow) items.toDouble() else itemsPerRow
            // The computed tile width is returned in the tileHeightRatio field.
            val tileWidth = calculateItemWidth(offset, defaultHorizontal, ebWidth, adjusted)

            ListColumnsAndGaps(
                gapBetweenTiles = ebWidth,
                verticalGapBetweenTiles = ebHeight,
                horizontalSpaceList = defaultHorizontal,
                itemsInViewport = adjusted,
                tileHeightRatio = tileWidth
            )
        }

        isEpgKey -> {
            val configValues = layoutFor(effectiveBreakpoint)
            // Channels shrink both the tile gap and the side padding by channelInset. No column
            // count or tile width is computed for them, so both are returned as zero.
            val ebWidth = configValues.tileGap() - ButtonLocals.LocalConfigValues.current.channelInset()
            val ebHeight = configValues.tileVerticalGap()
            val horizontalSpace = defaultHorizontal - ButtonLocals.LocalConfigValues.current.channelInset()

            ListColumnsAndGaps(
                gapBetweenTiles = ebWidth,
                verticalGapBetweenTiles = ebHeight,
                horizontalSpaceList = horizontalSpace,
                itemsInViewport = 0.0,
                tileHeightRatio = 0f
            )
        }

        defaultDimensions -> {
            val configValues = layoutFor(effectiveBreakpoint)
            val ebWidth = configValues.tileGap()
            val ebHeight = configValues.tileVerticalGap()
            // EPG artwork shows one and a half tiles at MQ_320 and three at every other
            // breakpoint.
            val itemsPerRow = if (effectiveBreakpoint == ScreenBreakpoint.MQ_320) 1.5 else 3.0
            val tileWidth = calculateItemWidth(offset, defaultHorizontal, ebWidth, itemsPerRow)

            ListColumnsAndGaps(
                gapBetweenTiles = ebWidth,
                verticalGapBetweenTiles = ebHeight,
                horizontalSpaceList = defaultHorizontal,
                itemsInViewport = itemsPerRow,
                tileHeightRatio = tileWidth
            )
        }

        // Playlists use one item with no gaps or padding, and offset is passed through unchanged
        // instead of a computed width.
        isPlaylist -> {
            ListColumnsAndGaps(
                gapBetweenTiles = 0.dp,
                verticalGapBetweenTiles = 0.dp,
                horizontalSpaceList = 0.dp,
                itemsInViewport = 1.0,
                tileHeightRatio = offset
            )
        }

        else -> {
            val configValues = layoutFor(effectiveBreakpoint)
            // The gaps are narrowed by tilePadding on each side of a tile, so a tileGap of 16dp
            // with a tilePadding of 4dp leaves 8dp. The side padding loses only a single
            // tilePadding, and none when overrideVerticalPadding is set.
            val ebWidth = configValues.tileGap() - (configValues.tilePadding() * 2)
            val ebHeight = configValues.tileVerticalGap() - (configValues.tilePadding() * 2)
            val horizontalSpace = defaultHorizontal - (if (overrideVerticalPadding) 0.dp else configValues.tilePadding())
            // PROGRAMS content reads its own column and slider counts, while every other type uses
            // the tile counts.
            var itemsPerRow: Double = if (key == ContentType.PROGRAMS)
                configValues.programColumns()
            else configValues.tileColumns()
            val sliderItemsPerRow = if (key == ContentType.PROGRAMS) configValues.programSliderColumns() else configValues.tileSliderColumns()
            // SLIDER and any layout not listed use the slider count, and GRID and HORIZONTAL keep
            // the base count. STACKED drops to one column on compact screens or when either
            // override flag is set, and otherwise keeps the base count.
            when (currentLayout) {
                ItemLayout.SLIDER -> {
                    itemsPerRow = sliderItemsPerRow
                }
                ItemLayout.STACKED -> {
                    if (isCompact() ||
                        overrideHorizontalPadding ||
                        overrideVerticalPadding) {
                        itemsPerRow = 1.0
                    }
                }
                ItemLayout.GRID, ItemLayout.HORIZONTAL -> {}
                else -> {
                    itemsPerRow = sliderItemsPerRow
                }
            }

            val tileWidth = calculateItemWidth(offset, horizontalSpace, ebWidth, itemsPerRow)

            ListColumnsAndGaps(
                gapBetweenTiles = ebWidth,
                verticalGapBetweenTiles = ebHeight,
                horizontalSpaceList = horizontalSpace,
                itemsInViewport = itemsPerRow,
                tileHeightRatio = tileWidth
            )
        }
    }
}

/** Width of one tile once the side padding and the gaps between tiles are taken off. */
fun calculateItemWidth(
    screenWidth: Float,
    paddingPx: Dp,
    gapPx: Dp,
    itemsPerRow: Double
): Float {
    // Padding comes off both sides, and there is one gap fewer than there are tiles. With a width
    // of 1000, padding of 16dp, a gap of 8dp and 3.0 per row, the usable width is 1000 - 32 - 16 =
    // 952, or about 317.3 per tile. A fractional count such as 1.5 gives 1000 - 32 - 4 = 964, or
    // about 642.7.
    val usableWidth = screenWidth - 2 * paddingPx.value - (itemsPerRow.toFloat() - 1) * gapPx.value
    return usableWidth / itemsPerRow.toFloat()
}
