package design

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The colours of a full screen's background, top to bottom: the zone's background into its background end colour. */
@Composable
@ReadOnlyComposable
fun screenBackgroundColors(): List<Color> {
    val colors = app.theme.themeColors()
    return listOf(colors.background(), colors.backgroundEnd())
}

/** Fills the screen with a top-to-bottom gradient of [colors] (one colour: a plain fill). */
fun Modifier.applyScreenBackground(colors: List<Color>): Modifier = when (colors.size) {
    0 -> this
    1 -> background(colors[0])
    else -> background(Brush.verticalGradient(colors))
}
