package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object EdgesAdapter2 : a_2<PaginatedItems> {
  override fun b(reader: f_2, customScalarAdapters: w_2):
      PaginatedItems {
    // Stays null when edges is absent; a repeated key keeps the last list.
    var edges: List<Edge2?>? = null
    while (reader.u1(RESPONSE_NAMES) == 0) {
      edges = b_2.b(b_2.a(b_2.b(i0_2(NodeAdapter2, false)))).b(reader, customScalarAdapters)
    }
    return PaginatedItems(
      edges = edges,
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PaginatedItems,
  ) {
    writer.M1("edges")
    // Uses the same adapter chain as reading, so written output reads back.
    b_2.b(b_2.a(b_2.b(i0_2(NodeAdapter2, false)))).a(writer, customScalarAdapters, value.edges)
  }

  val RESPONSE_NAMES: List<String> = listOf("edges")
}
