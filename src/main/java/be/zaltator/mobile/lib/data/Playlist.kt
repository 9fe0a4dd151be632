package be.zaltator.mobile.lib.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data class for parsing a playlist
 *
 * @property content list of playlist items
 */
@Serializable
@Parcelize
data class Playlist(
        val content: List<PlaylistItem>
) : Parcelable
