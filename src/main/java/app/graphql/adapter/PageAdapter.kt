package app.graphql.adapter

import app.queries.EpgPageChannelNavigationQuery.Data
import app.queries.EpgPageChannelNavigationQuery.Page2

public object PageAdapter : qh.a_2<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("page")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): Data {
    var page: Page2? = null
    loop@ while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        // The page field stays null when absent. The writer wraps PageTypeAdapter the same way, so
        // both sides agree.
        0 -> page = qh.b_2.b(PageTypeAdapter.let { qh.i0_2(it,true) }).b(reader,customScalarAdapters)
        else -> break@loop
      }
    }
    return Data(
      page = page
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    value: Data
  ) {
    writer.M1("page")
    qh.b_2.b(PageTypeAdapter.let { qh.i0_2(it, true) }).a(writer,customScalarAdapters,
        value.page)
  }
}
