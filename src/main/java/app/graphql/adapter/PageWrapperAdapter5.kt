package app.graphql.adapter

import app.queries.GamePageQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

public object PageWrapperAdapter5 : a_2<GamePageQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("page")

  /**
   * page is the only key. Any other result from u1 ends the loop and leaves page null.
   */
  override fun b(reader: f_2, customScalarAdapters: w_2): GamePageQuery.Data {
    var page: GamePageQuery.Page2? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> page = b_2.b(i0_2(GameWrapperAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return GamePageQuery.Data(
      page = page
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: GamePageQuery.Data) {
    writer.M1("page")
    // Wrapped as in b so writes read back through GameWrapperAdapter.
    b_2.b(i0_2(GameWrapperAdapter, true)).a(writer, customScalarAdapters, value.page)
  }
}
