/*
 * Playback time and duration paired with a Long timestamp.
 */
package app.player

data class Progress(val time: Double, val duration: Double, val timestamp: Long)
