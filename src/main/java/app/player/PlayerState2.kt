/*
 * Closed set of player states, so a when over PlayerState2 can be exhaustive. Each variant carries
 * only the timing, media or flag data relevant to that state.
 */
package app.player

import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.Configuration

sealed class PlayerState2 {
    object Idle : PlayerState2()
    object Unavailable : PlayerState2()
    data class Loaded(val mediaInfo: MediaInfo, val willAutoPlay: Boolean): PlayerState2()
    data class Buffering(val configuration: Configuration?): PlayerState2()
    /**
     * Play's currentTime and duration may be null, whereas Pause and Closed require a non-null
     * currentTime.
     */
    data class Play(
        val duration: Double?,
        val isLive: Boolean,
        val isPlayingAd: Boolean,
        val currentTime: Double?
    ) : PlayerState2()
    data class Closed(val currentTime: Double, val duration: Double?, val isLive: Boolean): PlayerState2()
    data class Ended(
        val willAutoPlayNextTrack: Boolean = false,
        val duration: Double?,
        val currentTime: Double?
    ) : PlayerState2()
    data class Pause(val currentTime: Double, val duration: Double?, val isPlayingAd: Boolean) : PlayerState2()
    /**
     * Stop is the only state whose times are non-null and default to zero.
     */
    data class Stop(
        val currentTime: Double = 0.0,
        val duration: Double = 0.0,
        val isLive: Boolean = false
    ) : PlayerState2()
}
