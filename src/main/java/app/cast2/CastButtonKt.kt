/*
 * Draws the cast icon button, picking its icon and accessibility description from the controller's
 * connection state flow. While the state is CONNECTING, a launched effect steps an index through
 * three cast icons every 500 ms. Any other state stops the loop and resets the index, and
 * CONNECTED shows the active icon instead. Clicking, when enabled, opens the cast devices menu in
 * the bottom sheet.
 */
package app.cast2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.brush.GradientLocalHolder
import app.brush.IconSource
import app.button.iconChip
import app.icons.IconType
import app.playback3.AccessibilityStrings
import app.theme.ConfigValues
import app.theme.TokenSet
import app.ui.utils.ButtonLocals
import bottomsheet.options.BottomSheetOptionsMenu
import cast.CastRouteController
import kotlinx.coroutines.delay

/**
 * Order matters: index 2 (Cast3) is the resting frame shown when not animating.
 */
val castIcons = listOf(
    IconSource.ComposeIcon(IconType.Cast1),
    IconSource.ComposeIcon(IconType.Cast2),
    IconSource.ComposeIcon(IconType.Cast3),
)

@Composable
fun CastButton(
    mediaRouteViewModel: CastRouteController,
    enabled: Boolean = true,
    horizontalPadding: Dp = (ButtonLocals.config.current as ConfigValues).iconButtonHorizontalPadding(),
    verticalPadding: Dp = (ButtonLocals.config.current as ConfigValues).iconButtonVerticalPadding()
) {
    // Starts at 2 so the first frame is the resting icon; advanceCastIcon keeps it within 0..2.
    val index = remember { mutableStateOf(2) }
    val animate = remember { mutableStateOf(false) }
    val connectionState = mediaRouteViewModel.connectionStateFlow.collectAsState().value
    var icon = IconSource.ComposeIcon(IconType.CastActive)
    val color = (ButtonLocals.tokens.current as TokenSet).iconColor()
    // Cycles through the cast icons every 500 ms while connecting
    LaunchedEffect(animate.value) {
        if (!animate.value) {
            // When not animating, one call resets the index to 2 and the effect ends.
            advanceCastIcon(animate, index)
            return@LaunchedEffect
        }
        while (true) {
            if (!animate.value) {
                break
            }
            advanceCastIcon(animate, index)
            delay(500L)
        }
    }
    // Writing animate during composition changes the effect key, which cancels the running loop or
    // starts a new one.
    if (connectionState != CastRouteController.ConnectionState.CONNECTING) {
        animate.value = false
    } else {
        if (!animate.value) {
            animate.value = true
        }
    }
    val menu = GradientLocalHolder.LocalConfig.current as BottomSheetOptionsMenu
    // Any state outside the three listed ones falls back to the disconnected description.
    val description = stringResource(
        when (connectionState) {
            CastRouteController.ConnectionState.NOT_CONNECTED -> AccessibilityStrings.accessibility_cast_disconnected
            CastRouteController.ConnectionState.CONNECTING -> AccessibilityStrings.accessibility_cast_connecting
            CastRouteController.ConnectionState.CONNECTED -> AccessibilityStrings.accessibility_cast_connected
            else -> AccessibilityStrings.accessibility_cast_disconnected
        }
    )
    // CONNECTED keeps CastActive; every other state shows the current animation frame.
    if (connectionState != CastRouteController.ConnectionState.CONNECTED) {
        icon = castIcons[index.value]
    }
    iconChip(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding).semantics(mergeDescendants = false) {
            contentDescription = description
        },
        icon = icon,
        iconSize = ButtonLocals.current.castIconSize(),
        color = color,
        onClick = if (enabled) ({
            menu.setPlaybackState(castDevicesMenu(mediaRouteViewModel))
        }) else null
    )
}

fun advanceCastIcon(
    animate: MutableState<Boolean>,
    index: MutableState<Int>
) {
    if (animate.value) {
        val cycled = (index.value + 1) % 3
        // For cycled 0, 1 and 2 this term works out to 0, so the index steps 2→0→1→2.
        val cycledPriority = (((cycled xor 3) and (cycled or -cycled)) shr 31) and 3
        index.value = cycled + cycledPriority
    } else {
        index.value = 2
    }
}
