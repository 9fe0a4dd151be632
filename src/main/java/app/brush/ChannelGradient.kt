package app.brush

import androidx.compose.ui.graphics.Color

/**
 * One colour stop of a channel gradient: its offset along the gradient (0..1) and its colour.
 */
data class GradientStop(
    val offset: Float,
    val color: Color,
)

/**
 * A channel's linear gradient: its rotation in degrees and its stops, listed from start to end.
 * The number of stops differs between channels.
 */
data class ChannelGradient(
    val rotation: Float,
    val stops: List<GradientStop>,
)
