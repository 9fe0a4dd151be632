/*
 * Runs the callback held in a Compose state once the player renders its first frame, then detaches
 * itself from that player.
 */
package app.welcome

import androidx.compose.runtime.State
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class EndListener(
    val onEnd: State<() -> Unit>,
    val player: ExoPlayer,
) : Player.Listener {
    override fun onRenderedFirstFrame() {
        onEnd.value.invoke();
        player.removeListener(this);
    }
}
