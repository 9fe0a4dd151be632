/*
 * Seeks the player to the end of its buffered range, and does nothing when there is no buffered
 * range.
 */
package app.drawable

class SeekToPositionAction(private val receiver: PlayerController) : () -> Unit {
    override fun invoke() {
        val br = receiver.player.bufferedRange
        if (br != null) {
            receiver.player.seekTo(br.end)
        }
    }
}
