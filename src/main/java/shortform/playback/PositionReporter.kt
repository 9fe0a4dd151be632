/*
 * Serves as a progress updater's callback: each invoke sends a TimeUpdateEvent with the player's
 * current position and duration in seconds, tagged with the configuration fixed at construction
 * and an empty playlist.
 */
package shortform.playback

import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerEvent
import be.zaltator.player.core.VideoConfiguration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

internal class PositionReporter(
    val session: PlaybackSession,
    val configuration: VideoConfiguration,
    val player: ExoPlayer,
) : () -> Unit {
    override fun invoke() {
        session.dispatchEvent(
            PlayerEvent.TimeUpdateEvent(
                currentTime = player.currentPosition.milliseconds.toDouble(DurationUnit.SECONDS),
                duration = player.duration.milliseconds.toDouble(DurationUnit.SECONDS),
                configuration = configuration,
                playlist = emptyList()
            )
        )
    }
}
