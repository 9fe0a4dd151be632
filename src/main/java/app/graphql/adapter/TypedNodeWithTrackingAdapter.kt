/*
 * Reads a search component as its __typename plus the searchComponents fragment. The name scan
 * picks up __typename, the reader rewinds, and ComponentAdapter2 then parses the whole object
 * again. Every typename gets the fragment read, since nothing checks the type. toJson writes
 * __typename and then ComponentAdapter2's fields into that same object.
 */
package app.graphql.adapter

import app.graphql.ComponentAdapter2
import app.queries.SearchQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object TypedNodeWithTrackingAdapter : a_2<SearchQuery.Component> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): SearchQuery.Component {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment adapter reads the object from its start
    reader.rewind()

    // If __typename was absent, missingField throws on the next statement, after this read has
    // finished.
    val searchComponents = ComponentAdapter2.fromJson(reader, customScalarAdapters)
    return SearchQuery.Component(
      __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      searchComponents = searchComponents
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: SearchQuery.Component) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields share the object with __typename instead of sitting under a nested name.
    ComponentAdapter2.toJson(writer, customScalarAdapters, value.searchComponents)
  }
}
