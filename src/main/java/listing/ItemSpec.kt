package listing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The list layout in the form the item spec (createItemSpec) builds it: the gaps, the side space,
 * the tiles per row and the width of one tile in dp ([tileHeightRatio], as calculateItemWidth
 * gives it).
 */
fun ListColumnsAndGaps(
    gapBetweenTiles: Dp,
    verticalGapBetweenTiles: Dp,
    horizontalSpaceList: Dp,
    itemsInViewport: Double,
    tileHeightRatio: Float,
): ListColumnsAndGaps = ListColumnsAndGaps(
    horizontalGapBetweenTiles = gapBetweenTiles,
    verticalGapBetweenTiles = verticalGapBetweenTiles,
    horizontalSpaceList = horizontalSpaceList,
    itemsInViewport = itemsInViewport,
    tileWidth = tileHeightRatio.dp,
)
