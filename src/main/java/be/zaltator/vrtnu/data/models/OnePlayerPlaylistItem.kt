/*
 * Models player playlist items, each carrying an autoplay flag and a player mode.
 */
package be.zaltator.vrtnu.data.models

interface OnePlayerPlaylistItem {
    val autoPlay: Boolean
    val playerMode: PlayerMode

    /**
     * Only the audio variant adds display fields, and all of them are nullable.
     */
    data class Audio(
        val image: String?,
        val title: String?,
        val subtitle: String?,
        override val autoPlay: Boolean,
        override val playerMode: PlayerMode,
    ) : OnePlayerPlaylistItem

    data class Video(
        override val autoPlay: Boolean,
        override val playerMode: PlayerMode,
    ) : OnePlayerPlaylistItem
}
