/*
 * Branches on playRequested to call pause or release on the player, then always calls
 * updatePlayState.
 */
package app.drawable

class TogglePlaybackAction(private val receiver: PlayerController) : () -> Unit {
    override fun invoke() {
        if (receiver.playRequested) {
            receiver.player.pause()
        } else {
            receiver.player.release()
        }
        receiver.updatePlayState()
    }
}
