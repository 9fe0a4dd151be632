/*
 * Turns ExoPlayer playback callbacks into PlayerEvent state updates for the listeners that
 * ListenerRegistry creates at construction. currentConfiguration is the configuration being
 * reported. Every event passes through dispatchEvent, which only delivers events that carry a
 * configuration. On each repeat of the media item, the session reports Ended and a closing
 * position, then switches to a copy of the configuration with new EbaMediaSessionIds. It then
 * reports Idle and Play from zero and replaces the progress ticker.
 * ShortformPlayerPool.setActiveIndex swaps player and configuration the same way and sets
 * ignoreNextResume so the pause it causes is not reported.
 */
package shortform.playback

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.player.EventListener
import app.player.ListenerRegistry
import app.player.Player2
import app.player.PlayerEvent
import app.player.PlayerRange
import app.player.PlayerState2
import app.playback2.PlaybackController
import app.controller.isPlayerReady
import app.controller.isPlayerSeekable
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.EbaMediaSessionIds
import be.zaltator.player.core.VideoConfiguration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

/**
 * context is used only in init, for its application context. player is mutable so the session can
 * be moved onto another ExoPlayer.
 */
class PlaybackSession(
    context: Context,
    var player: ExoPlayer,
) {
    /**
     * While this is null, both listener callbacks return without dispatching anything.
     */
    var currentConfiguration: VideoConfiguration? = null

    private val sessionHandler = PlaybackSessionAdapter()
    /**
     * Filled once in init; a LinkedHashSet, so events reach handlers in the order their factories
     * were registered.
     */
    val handlers = mutableSetOf<EventListener>()
    /**
     * Must be released before it is replaced, or the old updater keeps sending time updates for
     * the previous configuration.
     */
    var ticker: PlaybackController.ProgressUpdater? = null
    /**
     * Read and cleared only in onIsPlayingChanged(false), under stateLock, so it suppresses
     * exactly one Pause event.
     */
    var ignoreNextResume: Boolean = false

    val listener = PlayerListener()

    // Read-only view of the current player that is handed to the event listeners
    private inner class PlaybackSessionAdapter : Player2 {
        // Every command is a no-op, so listeners can read playback state through this adapter but
        // cannot drive the player.
        override fun load(config: Configuration, startTime: Long?) {}
        override fun setStartPosition(time: Double) {}
        override fun prepare() {}
        override fun play() {}
        override fun pause() {}
        override fun seekTo(time: Double) {}

        override fun setPlaybackRate(rate: Double) {}

        override fun setMuted(value: Boolean) {}

        override fun release() {}
        override fun stop() {}

        override fun addListener(handler: EventListener) {}
        override fun removeListener(handler: EventListener) {}

        // Each getter reads the outer player property at call time, so after the session switches
        // players, the values come from the new one.
        override val playbackSpeed: Double
            get() = player.playbackParameters.speed.toDouble()
        override val bufferedRange: PlayerRange?
            get() = null
        override val configuration: Configuration?
            get() = null
        // Milliseconds to seconds, e.g. a position of 1500 ms reads as 1.5.
        override val currentTime: Double
            get() = player.currentPosition.milliseconds.toDouble(DurationUnit.SECONDS)
        override val duration: Double
            get() = player.duration.milliseconds.toDouble(DurationUnit.SECONDS)
        // These values are fixed here rather than read from the player.
        override val isEnded: Boolean
            get() = false
        override val isFullscreen: Boolean
            get() = false
        override val isLive: Boolean
            get() = player.isCurrentMediaItemLive
        override val isSeekable: Boolean
            get() = player.isPlayerSeekable()
        override val isReady: Boolean
            get() = player.isPlayerReady()
        override val isMuted: Boolean
            get() = false
        override val seekableRange: PlayerRange?
            get() = null
        override val volume: Float
            get() = 1.0f
    }

    /**
     * Guards ignoreNextResume, which setActiveIndex writes and this listener reads and clears.
     */
    val stateLock = Any()

    inner class PlayerListener : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val configuration = currentConfiguration ?: return
            // Captured once so every value in the dispatched event comes from the same player,
            // even if player is reassigned meanwhile.
            val currentPlayer = player

            if (isPlaying) {
                // Resuming reports Play at the current position rather than from zero.
                reportTiming(configuration, currentPlayer, fromStart = false)
            } else {
                synchronized(stateLock) {
                    if (ignoreNextResume) {
                        // Cleared before returning so the following pause is reported normally.
                        ignoreNextResume = false
                        return
                    }
                }

                dispatchEvent(
                    PlayerEvent.StateUpdatedEvent(
                        PlayerState2.Pause(
                            currentTime = currentPlayer.currentPosition.milliseconds.toDouble(DurationUnit.SECONDS),
                            duration = currentPlayer.duration.milliseconds.toDouble(DurationUnit.SECONDS),
                            isPlayingAd = false,
                        ),
                        configuration,
                        null
                    )
                )
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Only repeat transitions are handled, so other media item changes dispatch nothing
            // here.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                val previousConfiguration = currentConfiguration ?: return
                ticker?.release()


                val currentPlayer = player

                // Both times use the duration, e.g. a 30000 ms clip reports currentTime 30.0 and
                // duration 30.0.
                dispatchEvent(
                    PlayerEvent.StateUpdatedEvent(
                        PlayerState2.Ended(
                            duration = currentPlayer.duration.milliseconds.toDouble(DurationUnit.SECONDS),
                            currentTime = currentPlayer.duration.milliseconds.toDouble(DurationUnit.SECONDS)
                        ),
                        previousConfiguration,
                        null
                    )
                )
                // Report a position update at the end before resetting
                reportPosition(previousConfiguration, currentPlayer)

                // Every other field is kept; only the session ids change, so each loop is reported
                // as a new session of the same media.
                val newVideoConfiguration = previousConfiguration.copy(
                    ebaMediaSessionIds = EbaMediaSessionIds.createRandom()
                )
                currentConfiguration = newVideoConfiguration

                dispatchEvent(
                    PlayerEvent.StateUpdatedEvent(
                        PlayerState2.Idle,
                        newVideoConfiguration,
                        null
                    )
                )
                // fromStart forces currentTime 0.0, since playback has just looped back to the
                // start.
                reportTiming(newVideoConfiguration, currentPlayer, fromStart = true)
                // The new updater is bound to the new configuration, so its time updates carry the
                // new session ids.
                ticker = PlaybackController.ProgressUpdater(
                    player = currentPlayer,
                    onUpdate = PositionReporter(
                        session = this@PlaybackSession,
                        configuration = newVideoConfiguration,
                        player = currentPlayer
                    )
                )
            }
        }
    }

    /**
     * Emits a Closed state with the player's current position. It is the last report for a
     * configuration before the configuration is replaced.
     */
    fun reportPosition(configuration: VideoConfiguration, player: ExoPlayer) {
        dispatchEvent(
            PlayerEvent.StateUpdatedEvent(
                PlayerState2.Closed(
                    currentTime = player.currentPosition.milliseconds.toDouble(DurationUnit.SECONDS),
                    duration = player.duration.milliseconds.toDouble(DurationUnit.SECONDS),
                    isLive = false
                ),
                configuration,
                null
            )
        )
    }

    fun reportTiming(configuration: VideoConfiguration, player: ExoPlayer, fromStart: Boolean) {
        dispatchEvent(
            PlayerEvent.StateUpdatedEvent(
                PlayerState2.Play(
                    duration = player.duration.milliseconds.toDouble(DurationUnit.SECONDS),
                    isLive = false,
                    currentTime = if (fromStart) {
                        // The reported time ignores the player's actual position.
                        0.0
                    } else {
                        player.currentPosition.milliseconds.toDouble(DurationUnit.SECONDS)
                    },
                    isPlayingAd = false
                ),
                configuration,
                null
            )
        )
    }

    fun dispatchEvent(event: PlayerEvent) {
        // Every event sent here carries its configuration; one without is not delivered.
        val configuration = event.configuration ?: return
        handlers.forEach {
            it.onEvent(event, configuration)
        }
    }

    /**
     * Runs after all property initializers, so sessionHandler and handlers already exist.
     */
    init {
        ListenerRegistry.listeners.forEach {
            // A factory may return null, and then no handler is added. Each handler receives the
            // read-only adapter, not the ExoPlayer.
            it.create(context.applicationContext, sessionHandler)?.let(handlers::add)
        }
    }
}
