/*
 * Converts VodPlaylist to and from JSON; its only field, playlist, is an optional object handled
 * by AutoPlayAdapter wrapped to accept null. Reading stops at the first name other than
 * "playlist", so the field stays null if it never appears. Writing emits the "playlist" key every
 * time, with a JSON null when the value is absent.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PlaylistAdapter : Adapter<VodPlaylist> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VodPlaylist {
    var _playlist: VodPlaylist.Playlist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _playlist = ObjectAdapter(AutoPlayAdapter, false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return VodPlaylist(
    playlist = _playlist,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: VodPlaylist) {
    writer.name("playlist")
    ObjectAdapter(AutoPlayAdapter, false).nullable().toJson(writer, customScalarAdapters,
        value.playlist)
  }

  val RESPONSE_NAMES = listOf("playlist")
}
