package app.selections

import app.components.Order
import app.components.StringScalar
import qh.o_2
import qh.u

// GraphQL selection set for an ordered entry with a title and icon.
object OrderedIconSelections {
  /**
   * There are three fields and none are wrapped in q_2.b. "order" uses the Order type.
   */
  val orderSelections: List<u> = listOf(
    o_2("order", Order.type, null, emptyList(), emptyList(), emptyList()),
    o_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("icon", StringScalar.type, null, emptyList(), emptyList(), emptyList())
  )
}
