package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An ordered list of audio tracks the player steps through with next and previous. Tracks are
 * matched by their media URI; there is no wrap-around.
 */
@Parcelize
data class Playlist(val tracks: List<AudioConfiguration>) : Parcelable {

    /**
     * The index of the track with the same media URI, the first one when several match; -1 when
     * none does.
     */
    fun indexOf(configuration: Configuration?): Int =
        tracks.indexOfFirst { it.mediaUri == configuration?.mediaUri }

    /**
     * The track after [configuration]; null for the last track or one not in the list.
     */
    fun next(configuration: Configuration): AudioConfiguration? {
        val index = indexOf(configuration)
        return if (index == -1) null else tracks.getOrNull(index + 1)
    }

    /**
     * The track before [configuration]; null for the first track or one not in the list.
     */
    fun previous(configuration: Configuration): AudioConfiguration? {
        val index = indexOf(configuration)
        return if (index <= 0) null else tracks[index - 1]
    }
}
