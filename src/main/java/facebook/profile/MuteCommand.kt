package facebook.profile

import androidx.media3.session.u

class MuteCommand(
    private val muted: Boolean
) : (u) -> Unit {
    override fun invoke(mediaController: u) {
        // Unmuting always sets 1f, not any level used before muting.
        mediaController.l(if (muted) 0f else 1f)
    }
}
