package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale as drawScale

/** Scales the content's drawing by [scaleX] and [scaleY] around its centre (Modifier.scale). */
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = drawScale(scaleX, scaleY)
