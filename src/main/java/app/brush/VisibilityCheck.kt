package app.brush

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * Measures how much of the node is inside the window. When the visible fraction of its area
 * reaches the node's threshold while it was not visible, the node is marked visible and its
 * onVisible runs; when the fraction falls below the threshold, it is marked not visible again, so
 * the next time it comes into view onVisible runs again.
 */
internal fun VisibilityCheck(coordinates: LayoutCoordinates, brush: VisibilityModifier) {
    if (!coordinates.isAttached) return
    val totalArea = coordinates.size.width.toFloat() * coordinates.size.height.toFloat()
    if (totalArea <= 0f) return
    val visibleBounds = coordinates.boundsInWindow()
    val visibleFraction = (visibleBounds.width * visibleBounds.height) / totalArea
    if (visibleFraction >= brush.threshold) {
        if (!brush.isVisible) {
            brush.isVisible = true
            brush.onVisible()
        }
    } else {
        brush.isVisible = false
    }
}
