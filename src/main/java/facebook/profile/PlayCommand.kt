package facebook.profile

import androidx.media3.session.u

/**
 * Stateless singleton, so one instance serves every play request.
 */
internal object PlayCommand : (u) -> Unit {
    override fun invoke(mediaController: u) {
        mediaController.b()
    }
}
