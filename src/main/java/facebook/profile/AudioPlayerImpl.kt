/*
 * Adapts the controller from PlayerHolder's PlaybackController to the Player2 interface for audio.
 * Each getter looks up the controller on every read and returns a fixed fallback when
 * getController() gives null. Where a getter reports a time, it converts milliseconds to seconds
 * as a Double. Each action becomes a small command object passed to runOnMainHandler instead of
 * calling the controller directly. The lateinit `player` must be assigned before any member is
 * touched. Listeners are stored in the holder's shared set, and onPlayerEvent turns progress
 * updates into resume-point seeks.
 */
package facebook.profile

import android.annotation.SuppressLint
import app.controller.isPlayerReady
import app.controller.isPlayerSeekable
import app.player.EventListener
import app.player.Player2
import app.player.PlayerListener
import app.player.PlayerRange
import app.player.Progress
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@SuppressLint("UnsafeOptInUsageError")
internal object AudioPlayerImpl : Player2, PlayerListener {
    /**
     * Shared holder for every call; reading any member before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: PlayerHolder
    /**
     * Reads the current value of the holder's read-only flow, so it stays null until a
     * configuration is published into mediaItemState.
     */
    override val configuration get() = player.playbackState.value as AudioConfiguration?


    override val currentTime: Double
        get() {
            // With no controller this gives 0.0; otherwise the position in milliseconds becomes
            // seconds, e.g. 90500 ms gives 90.5.
            val controller = player.controller.getController()
            return when (controller) {
                null -> Duration.ZERO
                else -> controller.getCurrentPosition().toDuration(DurationUnit.MILLISECONDS)
            }.toDouble(DurationUnit.SECONDS)
        }

    override val duration: Double
        get() {
            // Same conversion as currentTime; no controller gives 0.0.
            val controller = player.controller.getController()
            return when (controller) {
                null -> Duration.ZERO
                else -> controller.getDuration().toDuration(DurationUnit.MILLISECONDS)
            }.toDouble(DurationUnit.SECONDS)
        }

    override val volume: Float
        get() {
            val controller = player.controller.getController()
            return when (controller) {
                // Without a controller the volume reads as full, 1f.
                null -> 1f
                else -> controller.getVolume()
            }
        }

    override val isLive: Boolean
        get() {
            val controller = player.controller.getController()
            return when (controller) {
                null -> false
                else -> controller.isCurrentMediaItemLive
            }
        }

    override val isMuted: Boolean
        get() {
            val controller = player.controller.getController()
            return when (controller) {
                // Only an exact 0f counts as muted, which is the value MuteCommand(true) writes.
                null -> false
                else -> controller.getVolume() == 0f
            }
        }

    override val isReady: Boolean
        get() {
            val controller = player.controller.getController()
            return when (controller) {
                null -> false
                else -> controller.isPlayerReady()
            }
        }

    override val isEnded: Boolean
        get() {
            val controller = player.controller.getController()
            return when (controller) {
                null -> false
                else -> controller.isPlayingAd
            }
        }

    override val isSeekable: Boolean
        get() {
            val controller = player.controller.getController()
            return when (controller) {
                null -> false
                else -> controller.isPlayerSeekable()
            }
        }

    override val isFullscreen: Boolean
        get() = false

    override val seekableRange: PlayerRange?
        get() {
            val controller = player.controller.getController()
            // The two durations are paired with `to`, destructured and turned into seconds, e.g.
            // contentPosition 12000 and contentDuration 300000 give PlayerRange(12.0, 300.0); no
            // controller gives null.
            return (if (controller != null) controller.contentPosition.toDuration(DurationUnit.MILLISECONDS)
                                            .to(controller.contentDuration.toDuration(DurationUnit.MILLISECONDS))
            else null)?.let { (start, end) ->
                PlayerRange(start.toDouble(DurationUnit.SECONDS), end.toDouble(DurationUnit.SECONDS))
            }
        }

    override val bufferedRange: PlayerRange?
        get() {
            val controller = player.controller.getController()
            // -9223372036854775807 marks an unset duration
            return controller?.takeIf { controller.getDuration() != -9223372036854775807L }

                    ?.let { controller ->
                        0.toDuration(DurationUnit.MILLISECONDS)
                                .to(controller.getDuration().toDuration(DurationUnit.MILLISECONDS))

                    }?.let { (start, end) ->
                        PlayerRange(start.toDouble(DurationUnit.SECONDS), end.toDouble(DurationUnit.SECONDS))
                    }
        }

    override val playbackSpeed: Double
        get() {
            val controller = player.controller.getController()
            return when (controller) {
                // Defaults to normal speed 1f without a controller, then widens to Double.
                null -> 1f
                else -> controller.playbackParameters.speed
            }.toDouble()
        }

    override fun load(config: Configuration, startPosition: Long?) {

        // Any configuration that is not an AudioConfiguration is dropped without sending anything.
        val configuration = config as? AudioConfiguration ?: return

        // startPosition goes through unchanged as milliseconds; a null value leaves the
        // start-position key out of the load bundle.
        player.controller.runOnMainHandler(LoadCommand(configuration, startPosition))
    }

    override fun prepare() {
        val controller = player.controller.getController()

        // A missing controller or null from isPlaying falls into the else branch, where play is sent only
        // if the player is seekable.
        when (controller?.isPlaying) {
            // A playing controller is paused, so with a seekable item repeated calls alternate
            // between pause and play.
            true -> player.controller.runOnMainHandler(PauseCommand)
            else                                                            -> {
                val controller = player.controller.getController()

                if (controller?.isPlayerSeekable() == true) {
                    player.controller.runOnMainHandler(PlayCommand)
                }
            }
        }
    }

    override fun pause() {
        player.controller.runOnMainHandler(PauseCommand)
    }

    override fun play() {
        player.controller.runOnMainHandler(PlayCommand)
    }

    override fun seekTo(position: Double) {
        // The seconds value becomes a Duration that SeekCommand truncates to whole milliseconds,
        // e.g. 12.3456 gives 12345 ms.
        player.controller.runOnMainHandler(SeekCommand(position.toDuration(DurationUnit.SECONDS)))
    }


    override fun setMuted(muted: Boolean) {
        player.controller.runOnMainHandler(MuteCommand(muted))
    }

    override fun setStartPosition(startPosition: Double) {
        // The value is added to the current position rather than used as an absolute position,
        // e.g. at 5 s, setStartPosition(10.0) seeks to 15 s.
        player.controller.runOnMainHandler(SeekForwardCommand(startPosition.toDuration(DurationUnit.SECONDS)))
    }

    override fun stop() {
        player.controller.runOnMainHandler(StopCommand)
    }

    override fun addListener(listener: EventListener) {
        // Set semantics: adding the same listener twice keeps one entry, and removing one that is
        // absent changes nothing.
        player.listeners.add(listener)
    }

    override fun removeListener(listener: EventListener) {
        player.listeners.remove(listener)
    }

    override fun setPlaybackRate(rate: Double) {
        // The rate is narrowed to Float for the controller's speed call.
        player.controller.runOnMainHandler(SetSpeedCommand(rate.toFloat()))
    }

    override fun release() {
        // Callers mean play (the controls' play/pause, as the video and cast players take it).
        play()
    }

    /**
     * Skipped for a live item; otherwise the progress time in seconds is sent as a resume-point
     * seek.
     */
    override fun onPlayerEvent(progress: Progress) {
        val controller = player.controller.getController()
        // When there is no controller the live check cannot run, so the seek is still posted.
        if (controller != null && controller.isCurrentMediaItemLive) return

        // The progress time in seconds becomes whole milliseconds inside the command, e.g. 42.5
        // gives 42500.
        player.controller.runOnMainHandler(
            SeekToPositionCommand(
                progress.time.toDuration(DurationUnit.SECONDS)
            )
        )
    }
}
