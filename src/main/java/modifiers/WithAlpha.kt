package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Draws the content with [alpha] opacity (Modifier.alpha). */
fun Modifier.withAlpha(alpha: Float): Modifier = this.alpha(alpha)
