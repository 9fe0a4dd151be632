/*
 * Reads and writes a list edge node made of its __typename plus a tile taken from the same JSON
 * object by TileAdapter11. fromJson first scans for __typename, rewinds the reader, and lets
 * TileAdapter11 read the object again from the start. toJson writes __typename and then the tile's
 * fields into that same object, with no nested key.
 */
package app.graphql

import com.apollographql.apollo.api.*
public object TypenameAdapter : com.apollographql.apollo.api.Adapter<ListEdge.Node> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ListEdge.Node {
    var __typename: kotlin.String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = app.graphql.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read from the same object, so start over
    reader.rewind()
    val tile = TileAdapter11.fromJson(reader, customScalarAdapters)
    // This check runs after the tile has been read, so a missing __typename is reported only once
    // TileAdapter11 has finished.
    if (__typename == null) {
      com.apollographql.apollo.api.missingField(reader, "__typename")
    }
    return ListEdge.Node(
      __typename = __typename,
      tile = tile
    )
  }

  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: ListEdge.Node) {
    writer.name("__typename")
    app.graphql.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TileAdapter11.RESPONSE_NAMES
    TileAdapter11.toJson(writer, customScalarAdapters, value.tile)
  }
}
