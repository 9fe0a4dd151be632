/*
 * Contract exposing playing and paused flags, an autoplay setter and reset.
 */
package app.player

interface PlaybackObserver {
    val isPlaying: Boolean
    fun setAutoplay(autoplay: Boolean): Unit
    val isPaused: Boolean
    fun reset(): Unit
}
