/*
 * Reads a StaticTileList.Banner2 in two passes over one object: it first picks out __typename,
 * then rewinds and lets TileListAdapter read the whole object again as the banner. toJson writes
 * both parts into the same object and adds no braces of its own.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter3 : Adapter<StaticTileList.Banner2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StaticTileList.Banner2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val banner = TileListAdapter.fromJson(reader, customScalarAdapters)
    // The __typename check runs after the fragment is read, so a failure inside TileListAdapter is
    // reported before a missing __typename.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return StaticTileList.Banner2(typename, banner)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StaticTileList.Banner2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TileListAdapter.toJson(writer, customScalarAdapters, value.banner)
  }
}
