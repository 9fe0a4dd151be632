/*
 * A graphics layer block that sets the layer's alpha to the fixed value it was built with.
 */
package app.pages

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerBlock(private val alpha: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
