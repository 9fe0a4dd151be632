/*
 * Two-state playback flag, PLAY or PAUSE, with no stopped state.
 */
package app.model.item

enum class PlayState {
    PLAY,
    PAUSE
}
