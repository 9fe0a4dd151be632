package facebook.profile

import android.os.Bundle
import androidx.media3.session.f9_2
import androidx.media3.session.u
import be.zaltator.player.audio.media3.internal.PlayerSessionCommand

class SetAutoPlayNextCommand(
    private val enabled: Boolean
) : (u) -> Unit {
    override fun invoke(mediaController: u) {
        val args = Bundle().apply {
            // The flag is stored under the action name itself, so the receiver must read it by
            // that same string.
            putBoolean(PlayerSessionCommand.SET_AUTO_PLAY_NEXT_TRACK.customAction, enabled)
        }

        val sessionCommand = f9_2(
            Bundle.EMPTY,
            PlayerSessionCommand.SET_AUTO_PLAY_NEXT_TRACK.customAction
        )

        mediaController.d1(sessionCommand, args)
    }
}
