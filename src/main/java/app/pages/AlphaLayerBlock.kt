package app.pages

import y1.h0_2

class AlphaLayerBlock(private val alpha: Float) : Function1<h0_2, Unit> {
    override fun invoke(graphicsLayer: h0_2) {
        // Applies the alpha fixed at construction every time the block runs.
        graphicsLayer.e(alpha)
    }
}
