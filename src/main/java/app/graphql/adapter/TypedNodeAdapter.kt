package app.graphql.adapter

import app.graphql.ItemAdapter2
import app.queries.OnePlayerMenuItemsQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Parses one object in two passes: first the typename, then the fragment fields from that same
 * object.
 */
public object TypedNodeAdapter : a_2<OnePlayerMenuItemsQuery.ComponentWithFragments> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2): OnePlayerMenuItemsQuery.ComponentWithFragments {
    var typename: String? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment adapter reads the object from its start
    reader.i()

    val dynamicPageComponents = ItemAdapter2.fromJson(reader, customScalarAdapters)
    return OnePlayerMenuItemsQuery.ComponentWithFragments(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      dynamicPageComponents = dynamicPageComponents
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: OnePlayerMenuItemsQuery.ComponentWithFragments) {
    // Output follows the read order in b: typename first, then the fragment's fields in the same
    // object.
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    ItemAdapter2.toJson(writer, customScalarAdapters, value.dynamicPageComponents)
  }
}
