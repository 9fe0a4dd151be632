/*
 * Reads and writes the single playlist field of an AodPlaylist, handing the nested object to
 * PlayerNavigationAdapter wrapped so that it accepts null.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter


object PlaylistAdapter2 {
  @JvmField val RESPONSE_NAMES: List<String> = listOf("playlist")

  @JvmStatic
  fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AodPlaylist {
    var playlist: AodPlaylist.Playlist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No required-field check follows, so a missing or null playlist gives AodPlaylist(null);
        // the wrapped adapter is built anew on each read.
        0 -> playlist = ObjectAdapter(PlayerNavigationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AodPlaylist(playlist)
  }

  @JvmStatic
  fun toWriter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AodPlaylist) {
    writer.name("playlist")
    // A null playlist is still written, as the name followed by a JSON null.
    ObjectAdapter(PlayerNavigationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.playlist)
  }
}
