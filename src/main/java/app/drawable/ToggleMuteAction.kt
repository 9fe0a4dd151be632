/*
 * Toggles the player's mute and mirrors the new value into the view's mutedState.
 */
package app.drawable

class ToggleMuteAction(private val controller: PlayerController) : () -> Unit {
        override fun invoke() {
            // The new value is computed once, so the player and the view get the same value.
            val muted = !controller.player.isMuted
            controller.player.setMuted(muted)
            controller.playerView.mutedState = muted
        }
    }
