/*
 * Reads and writes NavigationLeafNode.Content by handling only __typename here and passing the
 * whole object to ActionButtonAdapter for the action-item fragment. When reading, the typename
 * scan comes first, then the reader is rewound so the fragment adapter parses the same JSON object
 * again from its start.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object ComponentAdapter8 : Adapter<NavigationLeafNode.Content> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationLeafNode.Content,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ActionButtonAdapter.toJson(writer, customScalarAdapters,
        value.navigationActionItemFragment)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      NavigationLeafNode.Content {
    var typename: String? = null
    // selectName returns 0 only for "__typename", so the loop ends at the first other name or at
    // the end of the object.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without rewinding, the fragment adapter would start after the fields already consumed and
    // miss them.
    reader.rewind()
    val navigationActionItemFragment = ActionButtonAdapter.fromJson(reader, customScalarAdapters)
    // An absent __typename is reported through missingField rather than building a Content with a
    // null name.
    return NavigationLeafNode.Content(
        __typename = if (typename == null) missingField(reader, "__typename") else typename,
        navigationActionItemFragment = navigationActionItemFragment)
  }
}
