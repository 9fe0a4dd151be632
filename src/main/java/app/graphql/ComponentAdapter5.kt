/*
 * Converts a PagingData.Sort to and from one JSON object that carries __typename next to the
 * fields read by HeaderAdapter. fromJson reads __typename, rewinds, and hands the object to
 * HeaderAdapter to build sort. toJson writes __typename and then HeaderAdapter's fields into the
 * same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ComponentAdapter5 : Adapter<PagingData.Sort> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PagingData.Sort {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    val componentFragment = HeaderAdapter.fromJson(reader, customScalarAdapters)
    // sort is already built before the __typename argument is evaluated, so an object without
    // __typename still runs through HeaderAdapter and only then fails in missingField.
    return PagingData.Sort(
      sort = componentFragment,
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PagingData.Sort) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    HeaderAdapter.toJson(writer, customScalarAdapters, value.sort)
  }
}
