/*
 * Converts an Edge, made of a __typename plus fragment data handled by ListEdgeAdapter, to and
 * from a single JSON object that both adapters share.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.PaginatedListItems.Edge

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TypenameAdapter5 : Adapter<Edge> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Edge
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ListEdgeAdapter writes its fields into the same object right after __typename, so the
    // fragment's fields sit beside it rather than inside a nested object.
    ListEdgeAdapter.toJson(writer, customScalarAdapters, value.listEdge)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var typeName: String? = null
    while (true) {
      // Only __typename is picked out in this pass, and any result other than 0 ends the scan.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val ListEdge = ListEdgeAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename fails through missingField even though ListEdge has already been read.
    return Edge(
      __typename = typeName ?: missingField(reader, "__typename"),
      listEdge = ListEdge
    )
  }

  val FIELD_NAMES: List<String> = listOf("__typename")
}
