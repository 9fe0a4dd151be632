package app.graphql

import qh.CustomScalarAdapters
import qh.ObjectAdapter
import qh.nullable
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

object PlaylistAdapter {
  @JvmField val RESPONSE_NAMES: List<String> = e_2.i("playlist")

  @JvmStatic
  fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AodPlaylist {
    var playlist: AodPlaylist.Playlist2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null playlist leaves the field null; absence never throws here.
        0 -> playlist = ObjectAdapter(PlayerNavigationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AodPlaylist(playlist)
  }

  @JvmStatic
  fun toWriter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AodPlaylist) {
    // The key is always written, as null when playlist is null.
    writer.name("playlist")
    ObjectAdapter(PlayerNavigationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.playlist)
  }
}
