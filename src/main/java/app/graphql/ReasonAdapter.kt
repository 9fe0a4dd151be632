package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ReasonAdapter : a_2<OnPageRefreshAction> {
  private val RESPONSE_NAMES = listOf("reason", "__typename")

  /**
   * A missing reason stays null; only a missing __typename goes through av.f_2.Q.
   */
  override fun b(reader: f_2, customScalarAdapters: w_2): OnPageRefreshAction {
    var reason: String? = null
    var typename: String? = null

    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> reason = b_2.f.b(reader, customScalarAdapters)
        1 -> typename = b_2.a.b(reader, customScalarAdapters) as String
        else -> break
      }
    }

    return OnPageRefreshAction(
      reason = reason,
      typename = typename ?: av.f_2.Q(reader, "__typename"),
    )
  }

  /**
   * Fields are written in the same order as RESPONSE_NAMES, so index 0 is reason and index 1 is
   * __typename.
   */
  override fun a(writer: g_2, customScalarAdapters: w_2, value: OnPageRefreshAction) {
    writer.M1("reason")
    b_2.f.a(writer, customScalarAdapters, value.reason)
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
  }
}
