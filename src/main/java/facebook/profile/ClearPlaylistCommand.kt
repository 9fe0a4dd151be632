/*
 * Sends the session's custom clear-playlist command through the given MediaController, with empty
 * extras and arguments; having no state, one shared instance serves every call.
 */
package facebook.profile

import android.os.Bundle
import androidx.media3.session.SessionCommand
import androidx.media3.session.MediaController
import be.zaltator.player.audio.media3.internal.PlayerSessionCommand

internal object ClearPlaylistCommand : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        mediaController.sendCustomCommand(
            SessionCommand(
                PlayerSessionCommand.CLEAR_PLAYLIST.customAction,
                Bundle.EMPTY
            ), Bundle.EMPTY
        )
    }
}
