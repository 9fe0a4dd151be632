package be.zaltator.player.core

/**
 * VrtVideoPlayerController and the cast controller extend this: the text track (subtitle) side of a player.
 */
interface PlayerWithTextTracks {
    fun toggleTextTracks()

    fun hasTextTracks(): Boolean

    fun hasActiveTextTracks(): Boolean
}
