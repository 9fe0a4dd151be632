/*
 * Maps a CarSearch object to and from JSON. fromJson reads only __typename, rewinds, and then lets
 * ContentItemAdapter parse the same object into carItem. toJson writes __typename and then
 * ContentItemAdapter's fields into one JSON object.
 */
package app.graphql.adapter

import app.graphql.ContentItemAdapter
import app.queries.CarSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object BlockFragmentAdapter : Adapter<CarSearchQuery.CarSearch> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarSearchQuery.CarSearch {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the start of the current object so ContentItemAdapter reads it from its first
    // field; without this the fragment would begin past the names already consumed.
    reader.rewind()
    val carItem = ContentItemAdapter.readFrom(reader, customScalarAdapters)

    return CarSearchQuery.CarSearch(
      __typename = __typename ?: missingField(reader, "__typename"),
      carItem = carItem
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarSearchQuery.CarSearch) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ContentItemAdapter.writeTo(writer, customScalarAdapters, value.carItem)
  }
}
