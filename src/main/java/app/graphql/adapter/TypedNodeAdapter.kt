/*
 * Turns a component object into OnePlayerMenuItemsQuery.ComponentWithFragments by reading it
 * twice: once for __typename, then, after a rewind, in full by ItemAdapter2 as the
 * dynamicPageComponents fragment. No type test gates the fragment, so ItemAdapter2 runs for every
 * typename. toJson mirrors this, adding ItemAdapter2's fields to the same object after __typename.
 */
package app.graphql.adapter

import app.graphql.ItemAdapter2
import app.queries.OnePlayerMenuItemsQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object TypedNodeAdapter : a_2<OnePlayerMenuItemsQuery.ComponentWithFragments> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerMenuItemsQuery.ComponentWithFragments {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment adapter reads the object from its start
    reader.rewind()

    // The rewind before this call needs a reader that can return to the object start.
    val dynamicPageComponents = ItemAdapter2.fromJson(reader, customScalarAdapters)
    // A missing __typename makes missingField throw, but only after ItemAdapter2 has already read
    // the object.
    return OnePlayerMenuItemsQuery.ComponentWithFragments(
      typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      dynamicPageComponents = dynamicPageComponents
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerMenuItemsQuery.ComponentWithFragments) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ItemAdapter2.toJson(writer, customScalarAdapters, value.dynamicPageComponents)
  }
}
