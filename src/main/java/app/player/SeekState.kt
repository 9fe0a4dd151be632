/*
 * Two seek phases, each with a time and an optional duration.
 */
package app.player

sealed class SeekState {
    data class Seeking(val time: Double, val duration: Double?) : SeekState()
    data class SeekEnd(val time: Double, val duration: Double?) : SeekState()
}
