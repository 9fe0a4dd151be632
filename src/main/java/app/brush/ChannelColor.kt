package app.brush

import androidx.compose.ui.graphics.Color

/**
 * Equality and copy() cover all five fields, including both gradients.
 */
data class ChannelColor(
    val base: Color,
    val background: Color,
    val accent: Color,
    val gradient: ChannelGradient,
    val darkGradient: ChannelGradient,
) {
    /** The dark-theme gradient, under the name the tile cards read it by. */
    val gradientAccent: ChannelGradient get() = darkGradient

    /** The channel's background, under the name the section tiles fill with. */
    val surface: Color get() = background
}
