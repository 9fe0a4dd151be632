/*
 * Listeners tell events apart by subclass. Because the class is sealed, a `when` over a
 * PlayerEvent can be exhaustive, so adding a subclass makes such `when` expressions fail to
 * compile until they handle it. Every subclass is a data class, so two events with equal fields
 * compare equal and print their fields. PendingEvent pairs one of these events with an elapsed
 * realtime.
 */
package app.player

import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.RetryPlaybackController

/**
 * An event raised by a player and handed to every [EventListener] together with the configuration
 * it belongs to. Times and durations are in seconds.
 */
sealed class PlayerEvent {
    /**
     * Nullable here, but most subclasses narrow it to a non-null Configuration. Only
     * StateUpdatedEvent, TimeUpdateEvent, ActionEvent and QualityChangeEvent may carry null, so
     * code that reads it through the base type must handle null.
     */
    abstract val configuration: Configuration?

    data class StateUpdatedEvent(
        val state: PlayerState2,
        override val configuration: Configuration?,
        val playbackStats: PlaybackStats?,
    ) : PlayerEvent()

    /**
     * Unlike StateUpdatedEvent, this event always names the configuration its metadata belongs to.
     */
    data class MetaDataUpdatedEvent(
        val metaData: MetaData,
        override val configuration: Configuration,
    ) : PlayerEvent()

    /**
     * A null duration stands for a live stream.
     */
    data class TimeUpdateEvent(
        val currentTime: Double,
        val duration: Double?,
        override val configuration: Configuration?,
        val playlist: List<Configuration>,
    ) : PlayerEvent()

    /**
     * The index is zero-based; -1 when the configuration is not in the playlist.
     */
    data class PlaylistUpdateEvent(
        val currentIndex: Int,
        val tracksCount: Int,
        val hasNext: Boolean,
        val hasPrevious: Boolean,
        override val configuration: Configuration,
    ) : PlayerEvent()

    /**
     * Carries the message text and the exception separately. playbackStats may be null, as in
     * StateUpdatedEvent.
     */
    data class ErrorEvent(
        val error: String,
        override val configuration: Configuration,
        val exception: Exception,
        val playbackStats: PlaybackStats?,
    ) : PlayerEvent()

    /**
     * The exception is narrowed to MediaServiceException. retryAction is nullable, so a handler
     * must check it before offering a retry.
     */
    data class MediaErrorEvent(
        val exception: MediaServiceException,
        override val configuration: Configuration,
        val retryAction: RetryPlaybackController?,
    ) : PlayerEvent()

    data class ActionEvent(override val configuration: Configuration?) : PlayerEvent()

    /**
     * The SeekState is carried under the name event.
     */
    data class AnalyticsEvent(
        val event: SeekState,
        override val configuration: Configuration,
    ) : PlayerEvent()

    /**
     * The start, end and skip events carry the AdInfo of the single ad. The break and loaded
     * events carry only the configuration.
     */
    data class AdStartEvent(override val configuration: Configuration, val adInfo: AdInfo) : PlayerEvent()

    data class AdEndEvent(override val configuration: Configuration, val adInfo: AdInfo) : PlayerEvent()

    data class AdSkipEvent(override val configuration: Configuration, val adInfo: AdInfo) : PlayerEvent()

    data class AdBreakStartEvent(override val configuration: Configuration) : PlayerEvent()

    data class AdBreakEndEvent(override val configuration: Configuration) : PlayerEvent()

    data class AdLoadedEvent(override val configuration: Configuration) : PlayerEvent()

    data class AdErrorEvent2(
        override val configuration: Configuration,
        val message: String,
    ) : PlayerEvent()

    /**
     * Reports the mute flag and the volume level together. The level is a Float, as Player2.volume
     * is.
     */
    data class VolumeChangedEvent(
        val isMuted: Boolean,
        val volume: Float,
        override val configuration: Configuration,
    ) : PlayerEvent()

    /**
     * Unlike most events, configuration comes first here, so positional arguments and
     * destructuring start with it.
     */
    data class PresentationModeChangedEvent(
        override val configuration: Configuration,
        val presentationMode: PlayerMode2,
    ) : PlayerEvent()

    /**
     * Holds no quality value, only the nullable configuration.
     */
    data class QualityChangeEvent(override val configuration: Configuration?) : PlayerEvent()

    /**
     * The enabled flag comes before the configuration, as in TextTrackStatusChangedEvent.
     */
    data class AudioDescriptionStatusChangedEvent(
        val enabled: Boolean,
        override val configuration: Configuration,
    ) : PlayerEvent()

    data class TextTrackStatusChangedEvent(
        val enabled: Boolean,
        override val configuration: Configuration,
    ) : PlayerEvent()
}
