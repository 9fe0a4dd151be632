/*
 * Builds a PagingData.Sort1 from __typename and a fragment that HeaderAdapter reads over the same
 * JSON object, and writes both back into one object. The order is fixed: the __typename pass, a
 * rewind, the fragment read, then the required-field check.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter


object TypenameWithCountAdapter : Adapter<PagingData.Sort1> {
  @JvmField val NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PagingData.Sort1 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // Other names, including those HeaderAdapter needs, are skipped by selectName in this
        // pass.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val sort = HeaderAdapter.fromJson(reader, customScalarAdapters)

    if (typename == null) {
      missingField(reader, "__typename")
      throw KotlinNullPointerException()
    }

    return PagingData.Sort1(
      sort = sort,
      __typename = typename
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PagingData.Sort1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // HeaderAdapter writes its fields into the object that already holds __typename, so the writer
    // must already be inside an open object.
    HeaderAdapter.toJson(writer, customScalarAdapters, value.sort)
  }
}
