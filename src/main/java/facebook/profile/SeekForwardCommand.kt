/*
 * Seeks relative to the current playback position: the offset in milliseconds is added to the
 * current position, e.g. 30000 ms plus 10 s gives 40000 ms.
 */
package facebook.profile

import androidx.media3.session.MediaController
import kotlin.time.Duration

internal class SeekForwardCommand(
    private val offset: Duration
) : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        val currentPosition = mediaController.getCurrentPosition()
        val nextPosition = offset.inWholeMilliseconds + currentPosition

        mediaController.seekTo(nextPosition)
    }
}
