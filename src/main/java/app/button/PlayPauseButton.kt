/*
 * Draws the play/pause icon at a size taken by default from the config values. The play state
 * chooses the icon, and the disabled flag chooses the tint. It takes no click handler, and
 * iconModifier is passed to the icon unchanged.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import app.icons.IconType
import app.model.item.PlayState
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet

@Composable
fun PlayPauseButton(
    isDisabled: Boolean = false,
    squareSize: Dp = LocalConfigValues.current.playPauseIconSize(),
    playState: PlayState = PlayState.PLAY,
    iconModifier: Modifier = Modifier,
) {
    IconView.renderIcon(
        iconSource = when (playState) {
            // PLAY shows the plain PlayPause icon and PAUSE shows the active one. The when has no
            // else branch, so it covers every PlayState value.
            PlayState.PLAY -> IconSource.ComposeIcon(
                icon = IconType.PlayPause,
            )

            PlayState.PAUSE -> IconSource.ComposeIcon(
                icon = IconType.PlayPauseActive,
            )
        },
        squareSize = squareSize,
        color = if (isDisabled) {
            LocalTokenSet.current.disabledIconColor()
        } else {
            LocalTokenSet.current.enabledIconColor()
        },
        modifier = iconModifier,
    )
}
