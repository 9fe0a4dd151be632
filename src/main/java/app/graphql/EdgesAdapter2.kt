/*
 * Reads and writes the edges list of PaginatedItems. Both the whole list and each entry may be
 * JSON null, and each non-null entry goes through NodeAdapter2.
 */
package app.graphql

import app.graphql.AodPlaylistItems.PaginatedItems
import app.graphql.AodPlaylistItems.Edge as Edge2

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object EdgesAdapter2 : a_2<PaginatedItems> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      PaginatedItems {
    var edges: List<Edge2?>? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      edges = i0_2(NodeAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
    }
    // Null entries are dropped here, so [e1, null, e2] yields two edges. A missing or null list
    // stays null.
    return PaginatedItems(
      edges = edges?.filterNotNull(),
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PaginatedItems,
  ) {
    writer.name("edges")
    // Writing uses the same nullable chain, so a null edges value goes out as JSON null.
    i0_2(NodeAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }

  val RESPONSE_NAMES: List<String> = listOf("edges")
}
