/*
 * Sends a resume-point seek to the media session as a custom command rather than a direct seekTo.
 * The target position travels in whole milliseconds under the command's position key.
 */
package facebook.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.media3.session.SessionCommand
import androidx.media3.session.MediaController
import be.zaltator.player.audio.media3.internal.PlayerSessionCommand
import kotlin.time.Duration

internal class SeekToPositionCommand(
    private val position: Duration
) : (MediaController) -> Unit {
    override fun invoke(mediaController: MediaController) {
        val sessionCommand = SessionCommand(
            PlayerSessionCommand.RESUME_POINT_SEEK_TO_MS.customAction,
            Bundle.EMPTY
        )

        // bundleOf stores the position as a long, e.g. a Duration of 90.5 s is sent as 90500.
        mediaController.sendCustomCommand(
            sessionCommand,
            bundleOf(
                Pair(PlayerSessionCommand.COMMAND_RESUME_POINT_SEEK_TO_POSITION_MS, position.inWholeMilliseconds)
            )
        )
    }
}
