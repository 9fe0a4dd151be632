/*
 * Flips the player view's text track visibility flag each time it runs.
 */
package app.drawable

import app.player.Lifecycle

class ToggleTextTracksAction(private val controller: PlayerController): () -> Unit {
    override fun invoke(): Unit {
        (controller.player as? Lifecycle)?.dispose()
        controller.playerView.hasVisibleTextTracks = !controller.playerView.hasVisibleTextTracks
    }
}
