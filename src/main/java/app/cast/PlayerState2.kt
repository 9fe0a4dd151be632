/*
 * Local playback states that StateSyncTask maps remote player states onto.
 */
package app.cast

enum class PlayerState2 {
    Idle,
    Playing,
    Paused,
    Buffering,
    Loading,
    Ended
}
