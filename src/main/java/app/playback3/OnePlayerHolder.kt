package app.playback3

/**
 * Holds a reference to the one player.
 */
object OnePlayerHolder {
    @JvmField
    val player: OnePlayerManager = OnePlayerManager

    @JvmField
    val manager: OnePlayerManager = OnePlayerManager

    /**
     * Attaches the video view that plays the one player's video; null detaches it.
     */
    fun attachView(view: app.player2.VrtPlayerView?) {
        OnePlayerManager.setCurrentPlayer(view)
    }
}
