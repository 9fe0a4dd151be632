/*
 * Player contract covering loading, transport controls, seeking, volume, playback rate and
 * listener registration, plus state queries such as live, ended, ready and error code. The load
 * method takes a Configuration, which getConfiguration also returns. Buffered and seekable spans
 * come back as PlayerRange start and end pairs.
 */
package app.player

import be.zaltator.player.core.Configuration

interface Player {
    fun isSeekable(): Boolean
    fun setMuted(muted: Boolean): Unit
    fun isEnded(): Boolean
    fun getConfiguration(): Configuration
    fun addListener(listener: EventListener): Unit
    fun seekTo(position: Double): Unit
    fun isFullscreen(): Boolean
    fun getVolume(): Float
    fun getSeekableRange(): PlayerRange
    fun stop(): Unit
    fun getErrorCode(): Int
    fun isLooping(): Boolean
    fun getBufferedRange(): PlayerRange
    fun isLive(): Boolean
    fun setStartPosition(position: Double): Unit
    /**
     * initialOffsetSeconds is nullable, so callers can omit an offset.
     */
    fun load(configuration: Configuration, initialOffsetSeconds: Long?): Unit
    fun getBufferedPosition(): Double
    fun getCurrentTime(): Double
    fun isReady(): Boolean
    fun release(): Unit
    fun play(): Unit
    fun getDuration(): Double
    fun setPlaybackRate(rate: Double): Unit
    fun prepare(): Unit
    fun pause(): Unit
    fun removeListener(listener: EventListener): Unit
}
