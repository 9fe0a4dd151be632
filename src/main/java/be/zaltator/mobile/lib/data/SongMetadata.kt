/*
 * Holds a song's optional title, artist and author for kotlinx serialization.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class SongMetadata(
  val title: String?,
  val artist: String?,
  val author: String?,
)
