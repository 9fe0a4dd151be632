/*
 * Draws a watched-progress bar as two boxes: a full-width track at the layout's bar height and,
 * inside it, a fill whose width is the clamped fraction, with the same value exposed to
 * accessibility services.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import app.ui.utils.ButtonLocals

/**
 * A thin progress bar across the full width: the track, filled from the start to [fraction]
 * (clamped to 0..1) in the progress colour.
 */
@Composable
fun ProgressBar(fraction: Float, modifier: Modifier = Modifier) {
    val colors = ButtonLocals.currentColors()
    // NaN would pass through coerceIn unchanged, so it is mapped to 0 first; otherwise 1.4 becomes
    // 1 and -0.2 becomes 0.
    val progress = if (fraction.isNaN()) 0f else fraction.coerceIn(0f, 1f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(ButtonLocals.current.progressBarHeight)
            .background(colors.progressTrack)
            .semantics { progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f) },
    ) {
        // The fill takes that fraction of the track's width from the start edge, so 0.25 colours
        // the first quarter.
        Box(
            Modifier
                .fillMaxWidth(progress)
                .fillMaxHeight()
                .background(colors.progressDefault),
        )
    }
}
