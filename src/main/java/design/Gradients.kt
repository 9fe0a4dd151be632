package design

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.button.GradientSpec
import app.button.gradientBackground as appGradientBackground

// The design system's gradient background (app.button) under the package name these callers import.

fun Modifier.gradientBackground(colors: List<Color>, spec: GradientSpec, drawAfter: Boolean): Modifier =
    appGradientBackground(colors, spec, drawAfter)

val GradientType: app.button.GradientType get() = app.button.GradientType

val GradientDirection: app.button.GradientType get() = app.button.GradientType
