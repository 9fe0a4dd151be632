package be.zaltator.player.core

import app.player.PlayerRange

/**
 * A VRTPlayer wraps an underlying player object and exposes only basic functionality.
 */
interface VrtPlayerController {

    /**
     * Nullable here, but VrtVideoPlayerController overrides it as non-null.
     */
    val configuration: Configuration?

    // region Player Controls

    fun loadSource(
        config: Configuration,
        forceNoAutoPlay: Boolean = false,
    )

    fun play()

    fun pause()

    fun stop()

    /**
     * Toggles the paused state. This method is always effective
     * This could be overwritten by a pip player to enter pip mode. Instead of play & pause
     */
    fun togglePlayPause()

    // endregion

    // region State

    /**
     * @return true if the current source is a livestream
     */
    val isLivestream: Boolean

    /** The volume level in range [0, 1].  */
    var volume: Float

    var isMuted: Boolean

    val isPaused: Boolean

    val isPlayingAd: Boolean

    val duration: Double

    fun currentTime(): Double

    fun seekableRange(): PlayerRange?

    fun bufferedRange(): PlayerRange?

    fun setCurrentTime(newCurrentTime: Double)

    /**
     * Relative seek by an offset; setCurrentTime takes an absolute time instead.
     */
    fun seekBy(time: Double)

    var playbackSpeed: Double

    // Cast specific
    val isCast: Boolean

    // endregion

    // region Event Handling

    /**
     * Adds a new event handler
     * @param handler The handler
     */
    fun addEventHandler(handler: EventHandler)

    /**
     * Removes an event handler
     * @param handler The handler
     */
    fun removeEventHandler(handler: EventHandler)

    // endregion

    fun destroy()
    val bitrate: Int
    /**
     * Nullable, unlike bitrate, so callers must handle a missing bandwidth.
     */
    val bandwidth: Int?
}
