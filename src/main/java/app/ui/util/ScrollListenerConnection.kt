/*
 * Watches nested scrolling without taking part in it. Before each scroll, only the horizontal part
 * of the available offset is reported. Each finished fling calls the stop callback. Returning zero
 * offsets and velocities leaves all movement to the other scroll nodes.
 */
package app.ui.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Reports pre-scroll deltas and finished flings without consuming anything.
 */
internal class ScrollListenerConnection(
    val onScrollDelta: (delta: Float) -> Unit,
    val onFlingStopped: () -> Unit,
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        onFlingStopped()
        return Velocity.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        onScrollDelta(available.x)
        return Offset.Zero
    }
}
