package app.ui.util

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * Builds a modifier that forwards nested scroll deltas and fling ends to the given callbacks.
 */
class NestedScrollModifier(
    val onScrollDelta: (delta: Float) -> Unit,
    val onFlingStopped: () -> Unit,
) {

    /**
     * composed is needed so that remember can keep one connection per call site.
     */
    fun modifier(base: Modifier) = base.composed {
        // The connection is reused across recompositions while onScrollDelta stays the same
        // instance.
        val connection = remember(onScrollDelta) {
            ScrollListenerConnection(onScrollDelta, onFlingStopped)
        }

        nestedScroll(connection = connection)
    }
}
