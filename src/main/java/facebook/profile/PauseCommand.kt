/*
 * Pauses playback on the MediaController it is invoked with; one stateless shared instance.
 */
package facebook.profile

import androidx.media3.session.MediaController

internal object PauseCommand : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        mediaController.pause()
    }
}
