/*
 * Reads and writes DynamicPageComponentsQuery.Data, whose single field, page, is handled by an
 * adapter chain built from PageTypeAdapter2 and the flag true. b reads and a writes.
 */
package app.graphql.adapter

import app.queries.DynamicPageComponentsQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

public object PageFieldAdapter : a_2<DynamicPageComponentsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("page")

  override fun b(reader: f_2, customScalarAdapters: w_2): DynamicPageComponentsQuery.Data {
    var page: DynamicPageComponentsQuery.Page2? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        // The chain is rebuilt on each match, and page stays null if the name never appears.
        0 -> page = b_2.b(i0_2(PageTypeAdapter2, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return DynamicPageComponentsQuery.Data(
      page = page
    )
  }

  /**
   * The same chain serialises value.page after the page name.
   */
  override fun a(writer: g_2, customScalarAdapters: w_2, value: DynamicPageComponentsQuery.Data) {
    writer.M1("page")
    b_2.b(i0_2(PageTypeAdapter2, true)).a(writer, customScalarAdapters, value.page)
  }
}
