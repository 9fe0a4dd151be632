/*
 * Draws the player's context menu as a slider bound to the view model's livestream time, with a
 * label row beneath it. The row shows either a live badge or two consent texts, depending on
 * player visibility and audio livestream state. Colors, corner radius, icon, alpha and spacing are
 * all read from the ButtonLocals composition locals rather than passed in.
 */
package onePlayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.MinTouchSize
import app.button.ScaledText
import app.button.TextIcon
import app.button.ThumbPadding
import app.button.TrackHeight
import app.button.slider
import app.ui.utils.ButtonLocals
import kotlin.time.DurationUnit

/**
 * The dot uses the accent color when visible is true and the surface color otherwise, and the
 * badge stays laid out in both cases.
 */
@Composable
fun LiveBadge(
    visible: Boolean = true
) {
    val tokens = ButtonLocals.tokens.current
    val backgroundColor = if (visible) tokens.accentColor() else tokens.surfaceColor()
    val cornerRadius = RoundedCornerShape(ButtonLocals.config.current.cornerRadius())

    Row(
        modifier = Modifier.height(44.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Outer 12 dp square in the same color at the configured indicator alpha, rounded with the
        // configured corner radius.
        Box(
            modifier = Modifier
                .size(12.dp)
                .background(
                    backgroundColor.copy(alpha = ButtonLocals.config.current.indicatorAlpha()),
                    cornerRadius
                )
        ) {
            // Inner dot centered in the translucent ring
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(backgroundColor, cornerRadius)
                    .align(Alignment.Center)
            )
        }

        ContextMenuLabel(
            text = "live"
        )
    }
}

/**
 * Shows the text with the icon URL from config, colored with the token text color.
 */
@Composable
fun ContextMenuLabel(
    modifier: Modifier = Modifier,
    text: String
) {
    val color = ButtonLocals.tokens.current.textColor()
    val icon = ButtonLocals.config.current.labelIcon()

    ScaledText(
        text = text,
        icon = TextIcon.Url(icon),
        color = color,
        modifier = modifier,
    )
}

@Composable
fun ContextMenuContent(
    viewModel: OnePlayerViewModel,
    modifier: Modifier = Modifier
) {
    // Written by the slider's onChangeFinished with the offset it reports.
    val whitespaceDp = remember { mutableStateOf(0f) }
    // Written by the slider's onChange with the active flag it reports.
    val thumbOffset = remember { mutableStateOf(false) }

    val minTouch = MinTouchSize
    val trackHeight = TrackHeight

    // Space between the slider's touch area and its visible track
    var whitespace = (minTouch / 2) - (trackHeight / 2)
    // Example: with a touch size of 48, a track height of 4 and a thumb offset of 2, whitespace is
    // 24 − 2 − 2 = 20.
    whitespace -= ButtonLocals.config.current.thumbOffset()

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Both durations become float seconds for the slider, so 90.5 seconds of 3600 is passed as
        // 90.5f of 3600f.
        val (currentDuration, totalDuration) = viewModel.videoLivestreamState.value
        val currentProgress = currentDuration.toDouble(DurationUnit.SECONDS).toFloat()
        val totalProgress = totalDuration.toDouble(DurationUnit.SECONDS).toFloat()

        // The callbacks are remembered so the slider gets the same lambda instances on
        // recomposition. onValueChange is rebuilt only when viewModel changes, and it forwards
        // each fraction to drawLivestreamTime with onChange set.
        slider(
            modifier = Modifier.fillMaxWidth(),
            currentProgress = currentProgress,
            totalProgress = totalProgress,
            isVideoLivestreamActive = viewModel.isAudioLivestreamActive() || viewModel.isPlaying(),
            onChange = remember {
                { active: Boolean ->
                    thumbOffset.value = active
                }
            },
            onChangeFinished = remember {
                { offset: Float ->
                    whitespaceDp.value = offset
                }
            },
            onValueChange = remember(viewModel) {
                { fraction ->
                    viewModel.drawLivestreamTime(fraction, onChange = true)
                }
            }
        )

        // Moves the labels up by whitespace and trims the same amount from the bottom padding,
        // which pulls them into the slider's spare touch area and shortens the column by that
        // amount.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThumbPadding)
                .padding(bottom = ButtonLocals.config.current.labelSpacing() - whitespace)
                .offset(y = -whitespace),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // When the player is visible or an audio livestream is active, an empty label sits
            // beside the live badge, whose dot is accented only when the player is visible.
            // Otherwise the consent text and its status fill the two ends of the row.
            if (viewModel.playerVisibilityState.value || viewModel.isAudioLivestreamActive()) {
                ContextMenuLabel(
                    text = ""
                )

                LiveBadge(
                    visible = viewModel.playerVisibilityState.value
                )
            } else {
                ContextMenuLabel(
                    text = viewModel.consentState.value
                )

                ContextMenuLabel(
                    text = viewModel.consentStatusState.value
                )
            }
        }
    }
}
