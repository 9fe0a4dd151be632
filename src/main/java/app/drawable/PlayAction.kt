/*
 * Exposes a PlayerController as a no-argument function that calls its rewind.
 */
package app.drawable

class PlayAction(private val receiver: PlayerController) : () -> Unit {
    override fun invoke() {
        receiver.rewind()
    }
}
