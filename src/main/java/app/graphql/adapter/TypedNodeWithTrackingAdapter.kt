package app.graphql.adapter

import app.graphql.ComponentAdapter2
import app.queries.SearchQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Uses the same two-pass layout as the other typed adapters. ComponentAdapter2 reads the whole
 * object again after the typename pass.
 */
public object TypedNodeWithTrackingAdapter : a_2<SearchQuery.Component> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2): SearchQuery.Component {
    // Left null when the object has no __typename key, in which case the fallback with the key
    // name runs instead.
    var typename: String? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment adapter reads the object from its start
    reader.i()

    val searchComponents = ComponentAdapter2.fromJson(reader, customScalarAdapters)
    return SearchQuery.Component(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      searchComponents = searchComponents
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: SearchQuery.Component) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    ComponentAdapter2.toJson(writer, customScalarAdapters, value.searchComponents)
  }
}
