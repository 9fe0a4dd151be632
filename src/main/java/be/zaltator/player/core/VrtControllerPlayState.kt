package be.zaltator.player.core

/**
 * The play state a UiController shows: set from the player's events by VrtVideoPlayerWithUi.
 */
enum class VrtControllerPlayState {
    PLAYING,
    PAUSED,
    LOADING,
}
