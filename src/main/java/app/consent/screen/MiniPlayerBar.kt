/*
 * Draws a fixed-height bar that fades in a collapse chip and two caller-supplied slots only while
 * the player modal is expanded. It also computes the mini player's height from the same button
 * tokens. Clicking the chip sends a collapse command to the modal driver from a coroutine.
 */
package app.consent.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import button.iconChip
import app.icons.IconType
import kotlinx.coroutines.launch
import app.ui.utils.ButtonLocals

@Composable
fun miniPlayerBar(
    modifier: Modifier = Modifier,
    contextMenuState: AnchoredDraggableState<SheetState>,
    renderCastButton: @Composable () -> Unit,
    renderPlayerTypeSwitcher: @Composable () -> Unit
) {
    val flexibleTheme = OnePlayerProvider.LocalModalDriver.current
    // Remembered so the click handler can start the driver's command in a coroutine tied to this
    // composition.
    val scope = rememberCoroutineScope()
    val modalState = flexibleTheme.state
    val modalSheetState = modalState.currentValue
    // targetValue changes as soon as a transition starts. With currentValue EXPANDED and
    // targetValue COLLAPSED mid-animation, the bar is already hidden.
    val modalExpandedState = modalState.targetValue
    // Only shown while the modal is expanded and the context menu is not
    val showMiniPlayer =
        contextMenuState.currentValue != SheetState.EXPANDED &&
        modalSheetState == OnePlayerModalState.EXPANDED &&
        modalExpandedState != OnePlayerModalState.COLLAPSED
    val tokens = ButtonLocals.LocalConfig.current
    // The outer row keeps its height while the content is hidden, so the surrounding layout does
    // not shift when the bar fades.
    Row(
        modifier = modifier
            .height(tokens.miniPlayerBarHeight())
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AnimatedVisibility(
            enter = fadeIn(),
            visible = showMiniPlayer,
            exit = fadeOut()
        ) {
            val spacingTokens = ButtonLocals.LocalConfig.current
            Row(
                modifier = Modifier
                    .padding(horizontal = spacingTokens.miniPlayerHorizontalPadding())
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val closeIcon = IconSource.ComposeIcon(IconType.ChevronDown)
                val config = ButtonLocals.LocalConfig.current
                val size = config.miniPlayerButtonSize()
                val config2 = ButtonLocals.LocalConfig.current
                val iconSize = config2.miniPlayerIconSize()
                // The chip's click requests COLLAPSED, and the bar then hides through
                // showMiniPlayer once the driver's state changes.
                iconChip(
                    icon = closeIcon,
                    iconSize = iconSize,
                    size = size,
                    onClick = {
                        scope.launch { flexibleTheme.onCommand(OnePlayerModalState.COLLAPSED) }
                    },
                    contentDescription = "Minimaliseer media-speler"
                )
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The switcher is placed above the cast button.
                    renderPlayerTypeSwitcher()
                    renderCastButton()
                }
            }
        }
    }
}

@Composable
fun miniPlayerHeight(): Dp {
    val tokens = ButtonLocals.LocalConfig.current
    // Adds the bottom spacing, the content height and padding on both sides; for example 8 + (48 +
    // 4 × 2) = 64 dp.
    return tokens.miniPlayerBottomSpacing() + (tokens.miniPlayerContentHeight() + tokens.miniPlayerVerticalPadding() * 2)
}
