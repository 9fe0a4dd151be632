package app.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.ui.utils.ButtonLocals

/**
 * The mark in the time column of the song playing now (EventDetails draws it over the hidden time
 * label): a dot in the live badge's colours.
 */
@Composable
fun LiveOverlay() {
    val tokens = ButtonLocals.LocalTokenSet.current
    Box(
        modifier = Modifier
            .padding(top = ButtonLocals.LocalConfigValues.current.timeTopPadding)
            .size(LIVE_DOT_SIZE)
            .background(
                Brush.horizontalGradient(listOf(tokens.liveBadgeGradientStart, tokens.liveBadgeGradientEnd)),
                CircleShape,
            ),
    )
}

private val LIVE_DOT_SIZE = 8.dp
