/*
 * Flips the player view's audio description track visibility flag on each call.
 */
package app.drawable

import app.player.PlaybackObserver

class ToggleAudioDescriptionAction(private val controller: PlayerController): () -> Unit {

    override fun invoke() : Unit {
        (controller.player as? PlaybackObserver)?.reset()
        controller.playerView.hasVisibleAudioDescriptionTracks = !controller.playerView.hasVisibleAudioDescriptionTracks
    }
}
