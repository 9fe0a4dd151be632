package listing

import androidx.compose.ui.unit.Dp

/**
 * itemsInViewport is a Double, so a partly visible tile can be counted.
 */
data class ListColumnsAndGaps(
    val horizontalGapBetweenTiles: Dp,
    val verticalGapBetweenTiles: Dp,
    val horizontalSpaceList: Dp,
    val itemsInViewport: Double,
    val tileWidth: Dp
) {
    /** The gap between two tiles side by side (the row's spacing). */
    val gapBetweenTiles: Dp get() = horizontalGapBetweenTiles
}
