package app.button

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [applyGradientBrush] under the name most callers use: fills the area with [colors] as the
 * gradient [spec] describes, under the content, or over it when [drawAfter] is true.
 */
fun Modifier.gradientBackground(
    colors: List<Color>,
    spec: GradientSpec,
    drawAfter: Boolean,
): Modifier = applyGradientBrush(colors, spec, drawAfter)

/** The same for callers that pass the modifier first. */
@JvmName("gradientBackgroundOf")
fun gradientBackground(
    modifier: Modifier,
    colors: List<Color>,
    spec: GradientSpec,
    drawAfter: Boolean,
): Modifier = modifier.applyGradientBrush(colors, spec, drawAfter)

/**
 * The gradient kinds under the names other callers use (GradientType.Vertical(0),
 * GradientDirection.Linear(0) ...). The Int argument is the decompiled call's default-arguments
 * mask and carries no value: each factory gives the kind with its default bounds. Linear and Angle
 * (no such kind in [GradientSpec]) are the plain top-to-bottom linear gradient, which is what
 * their callers draw (fades from or to the background above or below content).
 */
object GradientType {
    fun Vertical(@Suppress("UNUSED_PARAMETER") defaults: Int = 0): GradientSpec = GradientSpec.Vertical()
    fun Horizontal(@Suppress("UNUSED_PARAMETER") defaults: Int = 0): GradientSpec = GradientSpec.Horizontal()
    fun Linear(@Suppress("UNUSED_PARAMETER") defaults: Int = 0): GradientSpec = GradientSpec.Vertical()
    fun Angle(@Suppress("UNUSED_PARAMETER") defaults: Int = 0): GradientSpec = GradientSpec.Vertical()
}

/** [GradientType] under its other name. */
val GradientDirection: GradientType get() = GradientType
