/*
 * Enumerates the two playback actions, play and pause, with no unknown value.
 */
package app.model

enum class PlaybackAction {
    PLAY,
    PAUSE,
}
