/*
 * Renders an image inside an animated visibility scope, passing the stored text as the address of
 * an Image2.Url and the stored width, applied to Modifier.Companion through g_2.l, as the
 * modifier.
 */
package app.welcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.button.Image2
import app.button.ImageContent
import app.ui.utils.ImageProfile

class AnimatedPageLabel(
    private val text: String,
    private val width: Float,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // The scope and changed arguments are not used; the composer is handed straight through to
        // showImage.
        ImageContent.showImage(
            Image2.Url(
                text,
                ImageProfile.P_VRTMAX_W160HX,
                null
            ),
            null,
            null,
            null,
            false,
            false,
            0f,
            g_2.l(Modifier.Companion, width),
            composer,
            24576,
            110
        )
    }
}
