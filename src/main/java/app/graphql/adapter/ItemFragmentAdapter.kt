/*
 * Maps a SubList object to and from JSON. fromJson reads __typename, then rewinds so the adapter
 * imported as ContentItemAdapter parses the same object into carItem. toJson writes __typename and
 * lets that adapter add its own fields to the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.adapters.CarItemFragmentAdapter as ContentItemAdapter
import app.queries.CarQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ItemFragmentAdapter : Adapter<CarQuery.SubList> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarQuery.SubList {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val carItem = ContentItemAdapter.fromJson(reader, customScalarAdapters)

    // If the object held no __typename, missingField throws here, after carItem is already parsed,
    // so a SubList never carries a null __typename.
    return CarQuery.SubList(
      __typename = __typename ?: missingField(reader, "__typename"),
      carItem = carItem
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarQuery.SubList) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ContentItemAdapter.toJson(writer, customScalarAdapters, value.carItem)
  }
}
