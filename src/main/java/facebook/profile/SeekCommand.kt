/*
 * Seeks the controller to an absolute position, truncating the Duration to whole milliseconds,
 * e.g. 1.9999 s becomes 1999 ms.
 */
package facebook.profile

import androidx.media3.session.MediaController
import kotlin.time.Duration

internal class SeekCommand(
    private val position: Duration
) : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        mediaController.seekTo(position.inWholeMilliseconds)
    }
}
