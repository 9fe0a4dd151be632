package app.playback3

import app.cast.MediaState
import app.cast.PlayerState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ------------------------------------------------------------------------------
// 3. CastStateListener2
// ------------------------------------------------------------------------------

/**
 * Posts a player update to the main handler whenever the combined cast state changes.
 */
class CastStateListener2(private val stateFlow: Flow<Pair<MediaState, PlayerState2>>) {

    /**
     * Ignores the emitted value, so every emission, including a repeated one, posts a fresh
     * NotificationTrackingDataAdapter(0) to the main handler.
     */
    object CastStatePoster : FlowCollector<Pair<MediaState, PlayerState2>> {
        override suspend fun emit(value: Pair<MediaState, PlayerState2>) {
            OnePlayerManager.mainHandler.post(NotificationTrackingDataAdapter(0))
        }
    }

    /**
     * Suspends for as long as stateFlow emits; cancel the calling coroutine to stop posting.
     */
    suspend fun collectCastState() {
        stateFlow.collect(CastStatePoster)
    }
}
