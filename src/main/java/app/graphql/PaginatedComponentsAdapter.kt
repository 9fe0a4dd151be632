/*
 * Reads and writes PaginatedComponentsData, whose single nullable field is parsed and written by
 * PageConnectionAdapter. Both directions use the key "paginatedComponents".
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object PaginatedComponentsAdapter : Adapter<PaginatedComponentsData> {
  val RESPONSE_NAMES = listOf("paginatedComponents")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PaginatedComponentsData {
    var paginatedComponents: PaginatedComponentsData.PaginatedComponents? = null
    // Only index 0 is recognised, so the loop stops at any other name or at the end of the object.
    // A repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> paginatedComponents =
            Adapters.nullable(ObjectAdapter(PageConnectionAdapter, false)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, the result holds null rather than raising missingField.
    return PaginatedComponentsData(paginatedComponents)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginatedComponentsData,
  ) {
    // The key is written even when the value is null, so readers always find it.
    writer.name("paginatedComponents")
    Adapters.nullable(ObjectAdapter(PageConnectionAdapter, false)).toJson(writer,
        customScalarAdapters, value.paginatedComponents)
  }
}
