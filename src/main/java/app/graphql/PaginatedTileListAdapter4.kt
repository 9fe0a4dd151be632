package app.graphql

import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter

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
    // Unlike the sibling adapters, a missing __typename fails here with IllegalStateException,
    // because the type test below needs it.
    check(typename != null) { "__typename was not found" }
    // Stays null for any type that fails the test.
    var aodPlaylistItems: AodPlaylistItems? = null
    // Only read the fragment when the object is a PaginatedTileList
    if (qh.k_2.a(qh.k_2.c("PaginatedTileList"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.rewind()
      aodPlaylistItems = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)
    }
    return AodPlaylist.Next(
      typename = typename,
      aodPlaylistItems = aodPlaylistItems
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AodPlaylist.Next) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields are written only when present, so other types round-trip as __typename
    // alone.
    value.aodPlaylistItems?.let { PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, it) }
  }
}
