/*
 * Holds tracks in order and finds a track's neighbours after locating it by id.
 */
package be.zaltator.player.audio.media3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Playlist(val tracks: List<AudioConfiguration>) : Parcelable {

  fun getNextTrack(currentTrack: AudioConfiguration): AudioConfiguration? {
    val index = indexOfTrack(currentTrack)
    // Null when the track is missing or last; for example, with three tracks and index 2 there is
    // no next track.
    if (tracks.size == 1 || index == -1 || index == tracks.size - 1) {
      return null
    }
    return tracks[index + 1]
  }

  fun getPreviousTrack(currentTrack: AudioConfiguration): AudioConfiguration? {
    val index = indexOfTrack(currentTrack)
    // Null when the track is missing or first.
    if (tracks.size == 1 || index == -1 || index == 0) {
      return null
    }
    return tracks[index - 1]
  }

  // Tracks are matched by id; returns -1 when no track matches.
  fun indexOfTrack(configuration: AudioConfiguration?): Int {
    for (i in tracks.indices) {
      // When ids repeat, the earliest matching index is returned.
      if (tracks[i].id == configuration?.id) return i
    }
    return -1
  }
}
