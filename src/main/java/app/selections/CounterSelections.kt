package app.selections

import app.components.BooleanType
import app.components.IdScalar
import app.components.IntScalar
import app.components.StringScalar
import qh.o_2
import qh.q_2
import qh.u

// GraphQL selection set for a navigation item with a total count.
object CounterSelections {
  /**
   * ComponentListSelections reuses this list for the "ContainerNavigationItem" entry, so changes
   * here affect every navigation item.
   */
  val __counterSelections: List<u> = listOf(
    o_2("active", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
    o_2("disabled", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
    o_2("objectId", q_2.b(IdScalar.type), null, emptyList(), emptyList(), emptyList()),
    o_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("total", IntScalar.type, null, emptyList(), emptyList(), emptyList())
  )
}
