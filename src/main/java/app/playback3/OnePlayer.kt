package app.playback3

import app.player.EventListener
import app.player.PlayerState2
import be.zaltator.player.core.Configuration
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

// ------------------------------------------------------------------------------
// 4. OnePlayer
// ------------------------------------------------------------------------------

/**
 * The public interface for a video Player instance.
 *
 * It is the player's responsibility to update and provide a [configuration] for itself.
 */
interface OnePlayer {
    val configuration: Configuration?
    val state: StateFlow<State?>
    /**
     * TimeState defaults to position zero with duration and seek end INFINITE until real values
     * arrive. CastContextCollector uses the same fallbacks when there is no seek range.
     */
    val timeState: StateFlow<TimeState>

    /**
     * Load and play a new configuration.
     * @param configuration The configuration to load
     */
    fun loadConfiguration(configuration: Configuration, nextVideoId: Long?) {}

    /**
     * Every method below has an empty default body, so an implementation that overrides none of
     * them silently does nothing.
     */
    fun setSourceId(playbackSource: String) {}

    /**
     * Sets the playback speed of the player.
     * @param speed The playback speed to set.
     */
    fun setPlaybackSpeed(speed: Float) {}

    /**
     * Sets the duration of the player.
     * @param duration The duration to set.
     */
    fun setDuration(duration: Duration) {}

    /**
     * Sets the muted state of the player.
     * @param isMuted True to mute the player, false to unmute.
     */
    fun setMuted(isMuted: Boolean) {}

    fun setSheetExpanded(expanded: Boolean) {}


    fun play() {}
    fun seekTo(progress: Duration) {}
    fun addListener(listener: EventListener) {}
    fun stop() {}

    fun pause() {}
    fun removeListener(listener: EventListener) {}

    /**
     * Represents the current state of a player.
     * @property id The ID of the source being played.
     * @property playbackState The state of the playback.
     * @property isAdPlaying True if an ad is currently playing, false otherwise.
     * @property playbackSpeed The speed at which the video is being played.
     * @property playbackSource The source the media is being played on.
     * @property isSourceLive True if the source is live, false otherwise
     */
    data class State(
        val id: String,
        val playbackState: PlayerState2,
        val isAdPlaying: Boolean,
        val playbackSpeed: Float,
        val playbackSource: PlaybackSource,
        val isSourceLive: Boolean,
    )

    /**
     * Represents the source of the video is playing [State.playbackSource]
     */
    sealed interface PlaybackSource {
        /**
         * Both sources carry this, so callers can read the media type without checking where
         * playback runs.
         */
        val mediaType: MediaType

        /**
         * This state is used to determine the source of the video is playing
         */
        data class Local(override val mediaType: MediaType) : PlaybackSource
        /**
         * Same shape as Local; only the class tells cast playback from local, so a `when` over
         * PlaybackSource must cover both.
         */
        data class Chromecast(override val mediaType: MediaType) : PlaybackSource
    }

    /**
     * Represents the type of media being played.
     */
    sealed interface MediaType {
        /**
         * Singletons, so compare with `is` or `==`; no instances are created.
         */
        data object Audio : MediaType
        data object Video : MediaType
    }

    /**
     * Represents the current state of the timeline of a video.
     *
     * @property position the current position
     * @property duration the total duration of the video
     * @property seekRangeStart the start of the seek range
     * @property seekRangeEnd the end of the seek range
     */
    data class TimeState(
        val position: Duration = Duration.ZERO,
        val duration: Duration = Duration.INFINITE,
        val seekRangeStart: Duration = Duration.ZERO,
        val seekRangeEnd: Duration = Duration.INFINITE
    ) {
        companion object {
            /**
             * A copy of [from] that only moves the position, clamped to zero.
             */
            fun withPosition(from: TimeState, position: Duration): TimeState =
                from.copy(position = position.coerceAtLeast(Duration.ZERO))
        }
    }
}
