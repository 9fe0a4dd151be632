/*
 * Packs an AudioConfiguration and an optional start position into a bundle, then sends both to the
 * media session as the custom LOAD command through the controller it is invoked with.
 */
package facebook.profile

import android.os.Bundle
import androidx.media3.session.SessionCommand
import androidx.media3.session.MediaController
import app.player2.PlayerBundles
import be.zaltator.player.audio.media3.internal.PlayerSessionCommand
import be.zaltator.player.core.AudioConfiguration

class LoadCommand(
    private val configuration: AudioConfiguration,
    private val startPositionMs: Long?
) : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        val sessionCommand = SessionCommand(
            PlayerSessionCommand.LOAD.customAction,
            Bundle.EMPTY
        )

        // The bundle is given PlayerBundles' class loader so the parcelable configuration can be
        // unparcelled with it.
        val args = Bundle(PlayerBundles::class.java.classLoader).apply {
            putParcelable("VRT_PLAYER_BUNDLE_CONFIGURATION_KEY", configuration)

            // When the start position is null the key is left out, so "no start position" stays
            // distinct from 0 ms.
            startPositionMs?.let {
                putLong(PlayerSessionCommand.COMMAND_LOAD_START_POSITION_MS, it)
            }
        }

        mediaController.sendCustomCommand(sessionCommand, args)
    }
}
