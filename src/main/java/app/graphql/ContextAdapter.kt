/*
 * Maps a JSON object with optional context and title fields to CarItem2.Analytics and back;
 * neither field is required, so an empty object gives Analytics(null, null).
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object ContextAdapter : Adapter<CarItem2.Analytics> {
  val RESPONSE_NAMES = listOf(
      "context",
      "title"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarItem2.Analytics {
    var context: List<Analytics?>? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the chain inside out: each entry is an unbuffered KeyValueAdapter object that may
        // be null, the entries form a list, and the list itself may be null, so [null, {...}]
        // keeps its null entry.
        0 -> context = ObjectAdapter(KeyValueAdapter, false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CarItem2.Analytics(context, title)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CarItem2.Analytics) {
    writer.name("context")
    // This is the same chain as in fromJson, so null entries and a null list are written as JSON
    // null.
    ObjectAdapter(KeyValueAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.context)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
