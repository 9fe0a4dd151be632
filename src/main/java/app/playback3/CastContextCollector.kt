/*
 * Copies Cast playback progress into the shared player progress state. collect() subscribes
 * TimeStateUpdater to the Cast context's progress flow. Each update is dropped unless casting is
 * active. Otherwise, position and duration are clamped to zero or above, and the active
 * controller's seek range is stored with them.
 */
package app.playback3

import app.cast.Progress2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Updates player time state from Cast progress updates.
 */
class CastContextCollector {

    suspend fun collect() {
        OnePlayerManager.vrtCastContext.progressView.collect(TimeStateUpdater)
    }

    /**
     * Updates player time state from Cast progress updates.
     */
    object TimeStateUpdater : FlowCollector<Progress2> {
        override suspend fun emit(value: Progress2) {
            val newCastProgress = value

            // 1. Only process updates while casting.
            if (!OnePlayerManager.isCastActive) return

            // Seek range bounds are read as seconds. With no range, the start falls back to zero
            // and the end to infinite.
            val ranges = OnePlayerManager.activeController.seekRange()

            // 2. Update current progress state.
            OnePlayerManager.progressFlow.update { currentState ->
                val position = maxOf(
                    newCastProgress.position,
                    0.seconds
                )

                // A negative value from Cast, such as -2s, is stored as 0s.
                val duration = maxOf(
                    newCastProgress.duration,
                    0.seconds
                )

                // Only the four time fields change, and copy keeps every other field of the
                // current state.
                currentState.copy(
                    position = position,
                    duration = duration,
                    seekRangeStart = ranges?.start?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO,
                    seekRangeEnd = ranges?.end?.toDuration(DurationUnit.SECONDS) ?: Duration.INFINITE
                )
            }
        }
    }
}
