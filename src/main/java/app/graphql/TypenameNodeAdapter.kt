/*
 * Reads an ActionItem2 in two passes over one JSON object. The first pass takes __typename; after
 * rewinding, the second takes the fields ComponentAdapter3 reads into actionItem. Writing mirrors
 * this: __typename goes out first, then ComponentAdapter3's output.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.NoContent2.ActionItem2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TypenameNodeAdapter : a_2<ActionItem2> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: w_2,
  ): ActionItem2 {
    var typename: String? = null
    // The typename loop stops at the first selectName result other than 0.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // rewind so the fragment is read from the same object
    reader.rewind()
    val data = ComponentAdapter3.fromJson(reader, customScalarAdapters)
    // __typename is required. If it never appeared, missingField throws rather than building
    // ActionItem2.
    return ActionItem2(
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      actionItem = data,
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: ActionItem2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ComponentAdapter3.responseNames.also {
      ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
