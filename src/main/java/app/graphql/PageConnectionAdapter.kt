/*
 * Reads and writes the edges-and-pageInfo connection of PaginatedComponentsData, handing each edge
 * to EdgeAdapter and the page info to PageInfoAdapter2. Neither key is required: a key that never
 * appears leaves its value null, the same as an explicit JSON null.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object PageConnectionAdapter : Adapter<PaginatedComponentsData.PaginatedComponents> {
  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedComponentsData.PaginatedComponents {
    var edges: List<PaginatedComponentsData.Edge?>? = null
    var pageInfo: PaginatedComponentsData.PageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each entry may be null, so [null, {...}] gives a two-item list whose
        // first item is null; false means entries are not buffered first.
        0 -> edges = ObjectAdapter(EdgeAdapter, false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        1 -> pageInfo = ObjectAdapter(PageInfoAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PaginatedComponentsData.PaginatedComponents(
        edges = edges, 
        pageInfo = pageInfo
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginatedComponentsData.PaginatedComponents
  ) {
    // Both names are written on every call, so a null value comes out as an explicit JSON null
    // rather than a missing key.
    writer.name("edges")
    ObjectAdapter(EdgeAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    ObjectAdapter(PageInfoAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
