/*
 * Starts or resumes playback on the MediaController it is invoked with.
 */
package facebook.profile

import androidx.media3.session.MediaController

internal object PlayCommand : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        mediaController.play()
    }
}
