package facebook.profile

import android.os.Bundle
import androidx.media3.session.f9_2
import androidx.media3.session.u
import be.zaltator.player.audio.media3.internal.PlayerSessionCommand

/**
 * Sends the CLEAR_PLAYLIST custom action with empty extras and empty arguments.
 */
internal object ClearPlaylistCommand : (u) -> Unit {
    override fun invoke(mediaController: u) {
        mediaController.d1(
            f9_2(
                Bundle.EMPTY,
                PlayerSessionCommand.CLEAR_PLAYLIST.customAction
            ), Bundle.EMPTY
        )
    }
}
