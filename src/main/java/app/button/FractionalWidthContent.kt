package app.button

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.times
import app.ui.utils.LocalTokenSet

/**
 * The fraction is used unclamped. For example, 0.25 with a maxWidth of 200.dp gives a 50.dp
 * progress box, drawn over the track.
 */
internal fun fractionalWidthContent(
    fraction: Float,
    progressColor: Color,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    ProgressDrawables.drawColoredBox(
        color = LocalTokenSet.current.progressTrackColor(),
        squareSize = maxWidth,
    )
    ProgressDrawables.drawColoredBox(
        color = progressColor,
        squareSize = fraction * maxWidth,
    )
}
