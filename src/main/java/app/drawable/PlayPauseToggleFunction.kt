/*
 * Handles a boolean toggle for a PlayerController and ignores it while the player view is loading
 * or ended. Otherwise true calls rewind and false calls fastForward, and then showControlsDelayed
 * runs.
 */
package app.drawable

import app.player.PlayerState

class PlayPauseToggleFunction(private val receiver: PlayerController) : (Boolean) -> Unit {
    override fun invoke(toggled: Boolean) {
        val pv = receiver.playerView
        if (pv.playState == PlayerState.LOADING || pv.playState == PlayerState.ENDED) {
            return
        } else {
            if (toggled) {
                receiver.rewind()
            } else {
                receiver.fastForward()
            }
            receiver.playerView.showControlsDelayed()
            return
        }
    }
}
