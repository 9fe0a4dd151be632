/*
 * Exposes a PlayerController as a no-argument function that calls its fastForward.
 */
package app.drawable

class StopAction(private val receiver: PlayerController) : () -> Unit {
    override fun invoke() {
        receiver.fastForward()
    }
}
