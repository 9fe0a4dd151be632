/*
 * Applies a playback speed multiplier to the controller, e.g. 1.5f plays at one and a half times
 * normal speed.
 */
package facebook.profile

import androidx.media3.session.MediaController

internal class SetSpeedCommand(
    private val speed: Float
) : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        mediaController.setPlaybackSpeed(speed)
    }
}
