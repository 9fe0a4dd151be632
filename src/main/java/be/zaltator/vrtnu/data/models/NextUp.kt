/*
 * A sealed model of what plays next, whose ForEpisode case holds a title, an autoplay flag, a
 * countdown and an optional episode tile.
 */
package be.zaltator.vrtnu.data.models

sealed class NextUp {
    data class ForEpisode(
        val title: String?,
        val autoPlay: Boolean,
        val countdown: Int,
        val tile: Tile.Episode?
    ) : NextUp()
}
