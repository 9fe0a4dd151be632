package onePlayer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.button.PlayPauseButton
import app.button.slider
import app.consent.screen.OnePlayerModalState
import app.consent.screen.PlayerModalController
import app.model.item.PlayState
import app.playback3.playbackController
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

/**
 * The expanded player's controls, below its titles: the seek bar over the current item (not for a
 * livestream, whose duration is unknown) and the play/pause button. The seek bar only takes drags
 * while the modal ([controller]) is expanded, so a drag of the collapsing sheet does not seek.
 */
@Composable
fun OnePlayerViewModel.renderPlayer(controller: PlayerModalController) {
    val time = playerEventState.value
    val expanded = controller.scope.collectAsState().value == OnePlayerModalState.EXPANDED
    val playing = isPlaying()
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (time.duration.isFinite() && time.duration.isPositive()) {
            slider(
                modifier = Modifier.fillMaxWidth(),
                value = time.position.toDouble(DurationUnit.SECONDS).toFloat(),
                max = time.duration.toDouble(DurationUnit.SECONDS).toFloat(),
                disabled = !expanded,
                onCommit = { position -> player.seekTo(position.toDouble().seconds) },
            )
        }
        PlayPauseButton(
            playState = if (playing) PlayState.PAUSE else PlayState.PLAY,
            iconModifier = Modifier
                .semantics { contentDescription = if (playing) "Pause" else "Play" }
                .clickable { playbackController.togglePlayPause() },
        )
    }
}
