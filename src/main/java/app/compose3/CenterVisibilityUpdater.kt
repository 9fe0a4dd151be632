/*
 * Keeps a boolean state in step with whether a laid-out element's window bounds straddle the
 * midpoint of a given width, as a function from LayoutCoordinates to Unit.
 */
package app.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class CenterVisibilityUpdater(val width: Float, val visibleState: MutableState<Boolean>) : (LayoutCoordinates) -> Unit {
        override fun invoke(coordinates: LayoutCoordinates) {
            val left = coordinates.boundsInWindow().left
            val right = coordinates.boundsInWindow().right
            // True while the bounds span the horizontal midpoint of the given width
            val isCentered = left <= width / 2 && right >= width / 2
            // Skips the write when the value already matches; e.g. width 1000 gives midpoint 500,
            // so bounds 480..620 yield true.
            if (visibleState.value != isCentered) visibleState.value = isCentered
        }
    }
