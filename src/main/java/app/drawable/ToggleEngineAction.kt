/*
 * When the player is PlayerControls, isReady2 picks between skipNext and skipPrevious; any other
 * player type makes this a no-op.
 */
package app.drawable

import app.player.PlayerControls

class ToggleEngineAction(private val receiver: PlayerController) : () -> Unit  {
    override fun invoke() {
        val t = receiver.player
        if (t is PlayerControls) {
            if (t.isReady2) {
                t.skipNext()
                return
            } else {
                t.skipPrevious()
                return
            }
        } else {
            return
        }
    }
}
