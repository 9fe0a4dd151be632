/*
 * Wraps the material Slider so the caller owns the committed value while the slider keeps its own
 * in-progress value. During a drag the thumb shows the local pending value, and otherwise it shows
 * the caller's value. Each move goes out through onPendingChange, the end of a gesture sends
 * onCommit with the pending value, and onDraggingChange reports every change in drag state.
 */
package app.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.modifier.opacity
import app.theme.ThemeColors
import app.ui.utils.OpacityLocals

@Composable
public fun slider(
    modifier: Modifier = Modifier,
    value: Float,
    max: Float,
    disabled: Boolean = false,
    onDraggingChange: (Boolean) -> Unit = {},
    onPendingChange: (Float) -> Unit = {},
    onCommit: (Float) -> Unit = {},
) {
    var sliderModifier = Modifier.opacity(1f)
    val interactionSource = remember { MutableInteractionSource() }
    // remember has no key, so pending starts from the first value only and afterwards holds the
    // last position the user moved to.
    var pending by remember { mutableStateOf(value) }
    val dragging by interactionSource.collectIsDraggedAsState()
    // Outside a drag, the caller's value decides the thumb position, even if pending differs from
    // it.
    val displayValue = if (dragging) pending else value

    // A max of zero or below would give an empty range; for example, max 0 becomes 0.001, giving a
    // range of 0 to 0.001.
    val safeMax = max.coerceAtLeast(MIN_MAX)
    // This also runs on first composition, so onDraggingChange(false) is called once straight
    // away.
    LaunchedEffect(dragging) {
        onDraggingChange(dragging)
    }
    // A disabled slider is drawn with the theme's reduced opacity.
    if (disabled) {
        sliderModifier = sliderModifier.then(Modifier.opacity(OpacityLocals.current.disabledOpacity()))
    }
    val themeColors = ThemeColors.current
    Slider(
        value = displayValue,
        onValueChange = { newValue ->
            pending = newValue
            onPendingChange(newValue)
        },
        modifier = sliderModifier.then(modifier),
        enabled = !disabled,
        valueRange = 0f..safeMax,
        onValueChangeFinished = {
            onCommit(pending)
        },
        interactionSource = interactionSource,
        colors = SliderDefaults.colors(
            thumbColor = themeColors.sliderThumb,
            activeTickColor = themeColors.sliderThumb,
            activeTrackColor = themeColors.sliderActiveTrack,
            inactiveTrackColor = themeColors.sliderInactiveTrack,
            disabledThumbColor = themeColors.sliderThumb,
            disabledActiveTrackColor = themeColors.sliderActiveTrack,
            disabledInactiveTrackColor = themeColors.sliderInactiveTrack,
        ),
    )
}

private const val MIN_MAX = 0.001f

internal val MinTouchSize = 48f
internal val TrackHeight = 4f
internal val ThumbPadding = 8f
