/*
 * Modifier node that launches VisibilityCheck on a background dispatcher each time its layout is
 * globally positioned, passing the new coordinates and this node. The position callback comes from
 * an inner node that this node delegates to. threshold, onVisible and isVisible are public mutable
 * fields.
 */
package app.brush

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class VisibilityModifier(
    var threshold: Float,
    var onVisible: () -> Unit,
) : DelegatingNode() {
    private val observer = PlacementObserver()
    var isVisible: Boolean = true

    override fun onAttach() {
        // Delegating on attach links the observer into the node chain so that it receives
        // onGloballyPositioned.
        delegate(observer)
    }

    private inner class PlacementObserver : Modifier.Node(), androidx.compose.ui.node.GlobalPositionAwareModifierNode {
        override fun onGloballyPositioned(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
            // Launches use the node's coroutine scope, so they are cancelled on detach; rapid
            // position changes can start overlapping checks.
            this@VisibilityModifier.coroutineScope.launch(Dispatchers.Default) {
                VisibilityCheck(coordinates = coordinates, brush = this@VisibilityModifier)
            }
        }
    }
}
