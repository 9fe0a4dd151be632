/*
 * Shows a live countdown to a target time given in epoch milliseconds, as zero-padded digit boxes
 * for days, hours, minutes and seconds. Countdown works out the remaining time once, keeps it in
 * remembered state, and passes that state, the starting milliseconds and a one-second interval to
 * a RemainingTimeCounter that is started once and cancelled when the composable leaves
 * composition. Once the remaining time is no longer positive, nothing is drawn. DurationDisplay
 * splits whole seconds into units and decides on urgent colouring, and TimeUnitLabel draws one
 * unit.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import app.model.item.CountDown2
import app.ui.utils.ButtonLocals
import theme.currentColors
import theme.currentConfig

@Composable
fun Countdown(countDown: CountDown2, centered: Boolean = false) {
    val endTime = countDown.date
    // This is negative when the target is already past, and it is recomputed on every
    // recomposition, although only the first value reaches the remembered state and the counter.
    val remainingTime = endTime - System.currentTimeMillis()
    val initialRemainingTime = remainingTime.milliseconds
    val updateInterval: Duration = 1.seconds // Interval for updates

    // Remembered without a key, so a later recomposition with a different countDown keeps the
    // original starting value.
    val currentRemainingTime = remember { mutableStateOf(initialRemainingTime) }

    // Start the countdown timer
    val counter = rememberUpdatedState(
        remember { RemainingTimeCounter(
            currentRemainingTime,
            initialRemainingTime.inWholeMilliseconds,
            updateInterval.inWholeMilliseconds
        ).start() }
    )

    // Keyed on Unit, so this runs once; on leaving composition it cancels the counter.
    DisposableEffect(Unit) { onDispose { counter.value.cancel() } }

    // Zero or negative remaining time renders nothing at all.
    if (currentRemainingTime.value > 0.seconds) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            // Truncates toward zero, so 90.7 seconds becomes 90.
            val wholeSeconds = currentRemainingTime.value.toLong(DurationUnit.SECONDS).toInt()
            DurationDisplay(wholeSeconds)
        }

    }
}


@Composable
fun DurationDisplay(totalSeconds: Int) {
    val total = totalSeconds.toLong()
    // For 90061 seconds: days 1, hours 3661/3600 = 1, minutes (90061 % 3600)/60 = 1, seconds 1.
    val days = total / (24 * 3600)
    val hours = (total % (24 * 3600)) / 3600
    val minutes = (total % 3600) / 60
    val seconds = total % 60

    Row(
        modifier = Modifier.padding(bottom = ButtonLocals.current.countdownBottomPadding()),
        horizontalArrangement = Arrangement.spacedBy(ButtonLocals.current.countdownSpacing())
    ) {
        // Urgent only when under thirty minutes remain, with no whole days or hours left.
        val isRed = days == 0L && hours == 0L && minutes < 30
        TimeUnitLabel(days, "Dagen")
        TimeUnitLabel(hours, "Uren")
        // The minutes stay in the normal colour once they reach zero, so in the last minute only
        // the seconds are shown in the urgent colour.
        TimeUnitLabel(minutes, "Min", isRed && minutes != 0L)
        TimeUnitLabel(seconds, "Sec", isRed)
    }
}

@Composable
fun TimeUnitLabel(time: Long, text: String, isRed: Boolean = false) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row {
            // One box per digit, padded to at least two digits with a leading zero
            time.toString().chunked(1)
                .let { if (it.size < 2) listOf("0") + it else it }
                .map { digit ->
                    Box(
                        modifier = Modifier
                            .padding(
                                horizontal = currentConfig().countdownDigitHorizontalPadding(),
                                vertical = currentConfig().countdownSpacing()
                            )
                            .clip(RoundedCornerShape(currentConfig().countdownDigitCornerRadius()))
                            .background(currentColors().countdownDigitBackground())
                    ) {
                        // Each digit gets a fixed 20 by 30 dp cell, centred vertically, so the
                        // digits line up whatever their glyph widths.
                        ScaledText(
                            text = digit,
                            style = TextStyleOption.Named(currentConfig().countdownDigitTextStyle()),
                            color = if (isRed) currentColors().countdownUrgentColor() else currentColors().countdownTextColor(),
                            textDirection = TextAlign.Center,
                            modifier = Modifier
                                .width(20.dp)
                                .height(30.dp)
                                .wrapContentHeight(Alignment.CenterVertically)
                        )
                    }
                }
        }

        // The uppercased unit name sits under the row of digits.
        ScaledText(
            text = text.uppercase(),
            style = TextStyleOption.Named(ButtonLocals.current.countdownLabelTextStyle())
        )
    }
}
