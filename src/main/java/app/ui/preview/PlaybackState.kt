/*
 * Two states telling whether media is playing or not.
 */
package app.ui.preview

enum class PlaybackState {
    PLAYING, NOT_PLAYING
}
