package app.brush

import androidx.compose.ui.graphics.Color

/**
 * Equality and copy() cover all five fields, including both gradients.
 */
data class ChannelColor(
    val base: Color,
    val background: Color,
    val accent: Color,
    val gradientBase: ChannelGradient,
    val gradientAccent: ChannelGradient,
)
