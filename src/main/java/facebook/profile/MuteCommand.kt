/*
 * Sets the controller's volume to 0 to mute or 1 to unmute, so unmuting always restores full
 * volume.
 */
package facebook.profile

import androidx.media3.session.MediaController

class MuteCommand(
    private val muted: Boolean
) : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        mediaController.setVolume(if (muted) 0f else 1f)
    }
}
