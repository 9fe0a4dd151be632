/*
 * Playback position, total duration and the seekable range, all as Durations; toString prints them
 * under the name Progress.
 */
package app.cast

import kotlin.time.Duration

data class Progress2(
    val position: Duration,
    val duration: Duration,
    val seekRangeStart: Duration,
    val seekRangeEnd: Duration
) {
    override fun toString(): String =
        "Progress(position=$position, duration=$duration, seekRangeStart=$seekRangeStart, seekRangeEnd=$seekRangeEnd)"
}
