package app.button

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode

/**
 * Graphics layer block that blurs the layer through a render effect when [shadowEnabled] is set.
 */
internal class ShadowLayerBlock(val shadowEnabled: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(block: GraphicsLayerScope) {
        if (shadowEnabled) {
            // Radius is 20 px on both axes. Decal leaves pixels past the edge transparent. When
            // the flag is off, the layer's effect is left unset.
            block.renderEffect = BlurEffect(20f, 20f, TileMode.Decal)
        }
    }
}
