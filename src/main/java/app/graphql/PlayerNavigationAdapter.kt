/*
 * Maps the previous, next and autoPlay fields of a playlist to and from AodPlaylist.Playlist. Each
 * nested list is delegated to another adapter, wrapped by obj(true) for object handling with
 * buffering and by nullable() so a JSON null becomes a Kotlin null. autoPlay uses the nullable
 * boolean adapter.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.AodPlaylist.Next
import app.graphql.AodPlaylist.Playlist as Playlist2
import app.graphql.AodPlaylist.Previous
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerNavigationAdapter: Adapter<AodPlaylist.Playlist> {
   val RESPONSE_NAMES: List<String> = listOf("previous", "next", "autoPlay")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Playlist2 {
      var _previous: Previous? = null
      var _next: Next? = null
      var _autoPlay: Boolean? = null
      while(true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // None of the three fields is required: an absent key leaves its local null, and the
            // constructor takes it as is.
            0 -> _previous = TileListAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
            1 -> _next = PaginatedTileListAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
            2 -> _autoPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      return Playlist2(_previous, _next, _autoPlay)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Playlist2) {
      writer.name("previous")
      // The wrappers built here must mirror those in fromJson so that written output reads back
      // the same way.
      TileListAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.previous)
      writer.name("next")
      PaginatedTileListAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.next)
      writer.name("autoPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.autoPlay)
   }

}
