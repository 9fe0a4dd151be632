/*
 * Sends the auto-play-next-track custom command to the media session, with the enabled flag in its
 * arguments.
 */
package facebook.profile

import android.os.Bundle
import androidx.media3.session.SessionCommand
import androidx.media3.session.MediaController
import be.zaltator.player.audio.media3.internal.PlayerSessionCommand

class SetAutoPlayNextCommand(
    private val enabled: Boolean
) : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        // The flag is stored under the command's own action string, the same value used to build
        // the SessionCommand below.
        val args = Bundle().apply {
            putBoolean(PlayerSessionCommand.SET_AUTO_PLAY_NEXT_TRACK.customAction, enabled)
        }

        val sessionCommand = SessionCommand(
            PlayerSessionCommand.SET_AUTO_PLAY_NEXT_TRACK.customAction,
            Bundle.EMPTY
        )

        mediaController.sendCustomCommand(sessionCommand, args)
    }
}
