package app.player

import be.zaltator.player.core.Configuration

/**
 * One player as the app drives it: the local video controller, the audio player, the cast
 * session and the short-form sessions. Positions, durations and ranges are in seconds.
 */
interface Player2 {
    val configuration: Configuration?
    val currentTime: Double
    val duration: Double
    val volume: Float
    val isLive: Boolean
    val isMuted: Boolean
    val isReady: Boolean
    val isEnded: Boolean
    val isSeekable: Boolean
    val isFullscreen: Boolean
    val seekableRange: PlayerRange?
    val bufferedRange: PlayerRange?
    val playbackSpeed: Double

    fun load(config: Configuration, startPosition: Long?)
    fun prepare()
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun seekTo(position: Double)
    fun setStartPosition(position: Double)
    fun setMuted(muted: Boolean)
    fun setPlaybackRate(rate: Double)
    fun addListener(listener: EventListener)
    fun removeListener(listener: EventListener)

    /**
     * Seeks relative to the current time; a negative offset seeks back.
     */
    fun seekBy(offset: Double) {
        seekTo(currentTime + offset)
    }

    /**
     * The range that can be sought in, the same as [seekableRange].
     */
    fun seekRange(): PlayerRange? = seekableRange

    /**
     * Whether the player is shown collapsed into picture-in-picture (the PiP button toggles it).
     * Only a [PlayerControls] player can be collapsed: setting true asks it to enter PiP; leaving
     * PiP is done by the system window, so setting false asks nothing of the player.
     */
    var isCollapsed: Boolean
        get() = (this as? PlayerControls)?.isLive2 == true
        set(value) {
            if (value && !isCollapsed) (this as? PlayerControls)?.prepare2()
        }
}
