/*
 * Pairs a nullable title with a nullable Tile value.
 */
package be.zaltator.vrtnu.data.models

data class EpgNowPlaying(
        val title: String?,
        val tile: Tile?
)
