/*
 * Maps each glass border variant to an angled linear gradient built from three colors, three stops
 * and an angle, all read from the current theme. toBrush is composable, so it can be called only
 * during composition.
 */
package app.button

import androidx.compose.runtime.Composable
import app.brush.AngledLinearGradient
import app.style.ThemeColors

enum class GlassBorderGradient {
    ColorGradientLinearGlassBorderOpaque,
    ColorGradientLinearGlassBorder;

    @Composable
    fun toBrush(): AngledLinearGradient {
        return when (this) {
            ColorGradientLinearGlassBorderOpaque -> {
                val colors = listOf(
                    ThemeColors.current().opaqueColor0(),
                    ThemeColors.current().opaqueColor1(),
                    ThemeColors.current().opaqueColor2(),
                )
                // Stops pair with colors by index, so both branches build three of each.
                val stops = listOf(
                    ThemeColors.current().opaqueStop0(),
                    ThemeColors.current().opaqueStop1(),
                    ThemeColors.current().opaqueStop2(),
                )
                val angle = ThemeColors.current().opaqueAngle()
                // The two variants differ only in which theme values they read. Both pass true as
                // the last argument: positionally here, and named as isLinear below.
                AngledLinearGradient(colors, stops, angle, true)
            }

            ColorGradientLinearGlassBorder -> {
                val colors = listOf(
                    ThemeColors.current().gradientColor0(),
                    ThemeColors.current().gradientColor1(),
                    ThemeColors.current().gradientColor2(),
                )
                val stops = listOf(
                    ThemeColors.current().gradientStop0(),
                    ThemeColors.current().gradientStop1(),
                    ThemeColors.current().gradientStop2(),
                )
                val angle = ThemeColors.current().gradientAngle()
                AngledLinearGradient(
                    colors = colors,
                    stops = stops,
                    angle = angle,
                    isLinear = true
                )
            }
        }
    }
}
