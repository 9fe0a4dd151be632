package app.button

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode

/**
 * Graphics layer block that blurs the layer through a render effect when [blurEnabled] is set
 * and [imgGlow] is [ShadowMode.BLURRED].
 */
internal class BlurredLayerBlock(val blurEnabled: Boolean, val imgGlow: ShadowMode) : (GraphicsLayerScope) -> Unit {
    override fun invoke(block: GraphicsLayerScope) {
        if (blurEnabled && imgGlow == ShadowMode.BLURRED) {
            // Both flags are required. Radius is 40 px, and Clamp repeats edge pixels so the
            // blurred border stays opaque.
            block.renderEffect = BlurEffect(40f, 40f, TileMode.Clamp)
        }
    }
}
