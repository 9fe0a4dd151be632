/*
 * Acts only when the player's configuration is a VideoConfiguration. A live player with a live
 * stream URL fetches a token asynchronously, and any other case seeks to 0.0.
 */
package app.drawable

import be.zaltator.player.core.VideoConfiguration
import app.callback.TokenCallback
import app.player.PlayerControls

class SubtitleSelectionAction(private val receiver: PlayerController) : () -> Unit {
    override fun invoke() {
        val vc = receiver.player.configuration
        if (vc is VideoConfiguration) {
            val url = vc.liveStream.url
            if (receiver.player.isLive && url != null) {
                val engine = receiver.player
                // When the player is live but is not PlayerControls, nothing happens: the else
                // branch covers only non-live players and missing URLs.
                if (engine is PlayerControls) {
                    engine.fetchTokenAsync(url, TokenCallback(engine, 3))
                }
            } else {
                receiver.player.seekTo(0.0)
            }
        }
    }
}
