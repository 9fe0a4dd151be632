/*
 * Reads and writes DynamicPageComponentsQuery.OnIPage. Public fromJson scans for __typename, sends
 * the reader back, and has PaginatedComponentsAdapter parse the whole object as the
 * paginatedComponents fragment. Public toJson writes __typename and then that fragment's fields
 * into the same object. The interface overrides b and a simply forward to these two, so callers
 * may use either pair.
 */
package app.graphql.adapter

import app.graphql.PaginatedComponentsAdapter
import app.queries.DynamicPageComponentsQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

public object TypedResponseAdapter : a_2<DynamicPageComponentsQuery.OnIPage> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public fun fromJson(reader: f_2, customScalarAdapters: w_2): DynamicPageComponentsQuery.OnIPage {
    var typename: String? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment adapter reads the object from its start
    reader.i()

    // Runs for every typename with no type check. It also runs before the __typename fallback
    // below, which applies only when the scan found none.
    val paginatedComponents = PaginatedComponentsAdapter.fromJson(reader, customScalarAdapters)
    return DynamicPageComponentsQuery.OnIPage(
      typename = typename ?: av.f_2.Q(reader, "__typename"),
      paginatedComponents = paginatedComponents
    )
  }

  public fun toJson(writer: g_2, customScalarAdapters: w_2, value: DynamicPageComponentsQuery.OnIPage) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    PaginatedComponentsAdapter.toJson(writer, customScalarAdapters, value.paginatedComponents)
  }

  // the adapter interface entry points use the direct read and write functions
  override fun b(reader: f_2, customScalarAdapters: w_2): DynamicPageComponentsQuery.OnIPage =
    fromJson(reader, customScalarAdapters)

  /**
   * Writing through a produces the same output as calling toJson directly.
   */
  override fun a(writer: g_2, customScalarAdapters: w_2, value: DynamicPageComponentsQuery.OnIPage) =
    toJson(writer, customScalarAdapters, value)
}
