package app.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** How far a media card's item has been watched: a rounded [ProgressBar] across the card's bottom. */
@Composable
fun MediaProgressIndicator(progress: Float, modifier: Modifier = Modifier) =
    ProgressBar(fraction = progress, modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(percent = 50)))

/** A tile's watched progress: a rounded [ProgressBar] filling its box's width. */
@Composable
fun ProgressIndicator(progress: Float, modifier: Modifier = Modifier) = MediaProgressIndicator(progress, modifier)
