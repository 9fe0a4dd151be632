/*
 * Holds a logo name and a width, and when invoked as a composable shows that logo as a URL image
 * with a fixed image profile, sized to the width in dp.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Image
import components.showImage
import app.ui.utils.ImageProfile

class ChannelLogo(
    private val logoName: String,
    private val width: Float,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        showImage(
            Image.Url(
                logoName, profile = ImageProfile.P_VRTMAX_W160HX, null
            ), visible = false, modifier = Modifier.width(width.dp)
        )
    }
}
