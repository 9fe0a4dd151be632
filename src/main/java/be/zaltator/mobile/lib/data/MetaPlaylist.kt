/*
 * A serializable playlist made of MetaPlaylistItem segments, kept in the order they were decoded.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class MetaPlaylist(val content: List<MetaPlaylistItem>)
