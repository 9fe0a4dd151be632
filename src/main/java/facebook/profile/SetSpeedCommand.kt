package facebook.profile

import androidx.media3.session.u

/**
 * The rate is passed through unchanged; no range check happens here.
 */
internal class SetSpeedCommand(
    private val speed: Float
) : (u) -> Unit {
    override fun invoke(mediaController: u) {
        mediaController.d(speed)
    }
}
