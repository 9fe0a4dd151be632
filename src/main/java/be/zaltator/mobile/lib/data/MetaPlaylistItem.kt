/*
 * A serializable playlist segment with integer start, end and duration, a skippable flag and its
 * segment type.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class MetaPlaylistItem(
    val start: Int,
    val end: Int,
    val duration: Int,
    val skippable: Boolean,
    val type: MetaPlaylistItemType
)
