package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Draws this element and its content at the given opacity (0 transparent, 1 opaque), as app.modifier.opacity does. */
fun Modifier.opacity(opacity: Float): Modifier = this.alpha(opacity)
