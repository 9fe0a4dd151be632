package components

import app.button.applyGradientBrush as buttonGradientBrush

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.button.GradientSpec
import app.button.gradientBackground as appGradientBackground

// The design system's gradient background (app.button) under the package name these callers import.

fun Modifier.gradientBackground(colors: List<Color>, spec: GradientSpec, drawAfter: Boolean): Modifier =
    appGradientBackground(colors, spec, drawAfter)

val GradientType: app.button.GradientType get() = app.button.GradientType

val GradientDirection: app.button.GradientType get() = app.button.GradientType

/**
 * The design system's gradient fill (app.button.applyGradientBrush) under the parameter names these
 * callers use: the spec is [gradientSpec] or [gradient] (a vertical gradient when neither is given);
 * [drawAfter], [useDefaultAlpha] or [applyToPadding] true paints it over the content instead of under it.
 */
fun Modifier.applyGradientBrush(
    colors: List<Color>,
    gradientSpec: GradientSpec? = null,
    gradient: GradientSpec? = null,
    useDefaultAlpha: Boolean? = null,
    applyToPadding: Boolean? = null,
    drawAfter: Boolean? = null,
): Modifier = buttonGradientBrush(
    colors,
    gradientSpec ?: gradient ?: GradientSpec.Vertical(0),
    drawAfter ?: useDefaultAlpha ?: applyToPadding ?: false,
)
