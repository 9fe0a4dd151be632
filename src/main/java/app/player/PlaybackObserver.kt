package app.player

/**
 * Playing and paused are separate queries, not derived from one another.
 */
interface PlaybackObserver {
    fun isPlaying(): Boolean
    fun setAutoplay(autoplay: Boolean): Unit
    fun isPaused(): Boolean
    fun reset(): Unit
}
