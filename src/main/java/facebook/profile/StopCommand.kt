package facebook.profile

import androidx.media3.session.u

/**
 * Stateless singleton, so one instance serves every stop request.
 */
internal object StopCommand : (u) -> Unit {
    override fun invoke(mediaController: u) {
        mediaController.stop()
    }
}
