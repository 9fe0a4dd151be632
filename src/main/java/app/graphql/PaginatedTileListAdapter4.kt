/*
 * Converts an AodPlaylist.Next to and from JSON, where the aodPlaylistItems part exists only for
 * objects typed PaginatedTileList. fromJson reads __typename, tests it, and only on a match
 * rewinds so that PaginatedItemsAdapter2 can read the whole object. toJson writes __typename and
 * adds the items only when they are non-null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PaginatedTileListAdapter4 : Adapter<AodPlaylist.Next> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AodPlaylist.Next {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Fails with IllegalStateException when __typename is absent, because the type test below
    // cannot run without it.
    check(typename != null) { "__typename was not found" }
    var aodPlaylistItems: AodPlaylistItems? = null
    // Only read the fragment when the object is a PaginatedTileList
    if (possibleTypes("PaginatedTileList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      aodPlaylistItems = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)
    }
    // For __typename "PaginatedTileList" the result carries the items that were read, and for any
    // other typename aodPlaylistItems is null.
    return AodPlaylist.Next(
      __typename = typename,
      aodPlaylistItems = aodPlaylistItems
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AodPlaylist.Next) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.aodPlaylistItems?.let { PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, it) }
  }
}
