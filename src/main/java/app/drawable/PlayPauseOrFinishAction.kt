/*
 * Runs one of two actions chosen by kind, and the receiver must match the kind or the cast throws.
 */
package app.drawable

import app.player.PlayerControls
import android.app.Activity

class PlayPauseOrFinishAction(private val receiver: Any, private val kind: Int) : () -> Unit
{
    override fun invoke() {
        when(this.kind){
            0-> {
                // Kind 0 stops a live player and prepares any other player, but leaves a player
                // that is not PlayerControls untouched. Other kinds finish the receiving activity.
                val controls = (this.receiver as PlayerController).player as? PlayerControls
                controls?.let { playerControls ->
                    if (playerControls.isLive2) playerControls.stop2() else playerControls.prepare2()
                }
            }
            else -> {
                (this.receiver as Activity).finish()
            }
        }
        return
    }
}
