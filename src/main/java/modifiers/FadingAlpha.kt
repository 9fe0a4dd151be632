package modifiers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha

/** Draws the content at [alpha], fading (animating) to each new value instead of jumping. */
fun Modifier.fadingAlpha(alpha: Float): Modifier = composed {
    val animated = animateFloatAsState(targetValue = alpha, label = "fadingAlpha").value
    alpha(animated)
}
