/*
 * The three playback states a mini player's data can carry.
 */
package app.consent.screen

enum class PlaybackState {
    PLAYING,
    PAUSED,
    LOADING
}
