package app.playback2

import app.player.PlayerEvent

/**
 * An event waiting in PlaybackTracker's batch, with the elapsed realtime it is ordered by.
 */
data class PendingEvent(
    val elapsedRealtimeMs: Long,
    val event: PlayerEvent,
)
