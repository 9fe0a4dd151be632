package app.playback3

import app.cast.MediaState
import app.cast.PlayerState2

// ------------------------------------------------------------------------------
// 1. CastStateCombiner
// ------------------------------------------------------------------------------

/**
 * Combines player state and cast state into a single state object.
 */
class CastStateCombiner(
    private val playerState: MediaState,
    private val castState: PlayerState2
) {
    /**
     * Returns both constructor values unchanged, media state first, in the pair shape that
     * CastStateListener2 collects.
     */
    fun combine(): Pair<MediaState, PlayerState2> {
        return Pair(playerState, castState)
    }
}
