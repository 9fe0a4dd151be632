/*
 * Reads a sort object in two passes: it first scans for __typename, then rewinds and lets
 * HeaderAdapter read the same object as the sort value. toJson writes __typename followed by
 * HeaderAdapter's fields into one object.
 */
package app.graphql

import com.apollographql.apollo.api.*
object PaginatedTileListAdapter3 : com.apollographql.apollo.api.Adapter<PaginatedTileList.Sort> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      PaginatedTileList.Sort {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind runs whether or not __typename was found, so HeaderAdapter always reads from the
    // start of the object. A missing __typename only fails afterwards.
    reader.rewind()
    val sort = HeaderAdapter.fromJson(reader, customScalarAdapters)

    // missingField throws when the object had no __typename, so a Sort is never built with a null
    // type name.
    return PaginatedTileList.Sort(
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      sort = sort,
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: PaginatedTileList.Sort,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    HeaderAdapter.toJson(writer, customScalarAdapters, value.sort)
  }
}
