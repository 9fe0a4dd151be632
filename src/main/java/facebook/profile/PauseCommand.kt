package facebook.profile

import androidx.media3.session.u

/**
 * Stateless singleton, so one instance serves every pause request.
 */
internal object PauseCommand : (u) -> Unit {
    override fun invoke(mediaController: u) {
        mediaController.pause()
    }
}
