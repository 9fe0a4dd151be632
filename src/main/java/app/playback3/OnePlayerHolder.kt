package app.playback3

/**
 * Holds a reference to the one player.
 */
object OnePlayerHolder {
    @JvmField
    val player: OnePlayerManager = OnePlayerManager
}
