package app.selections

import app.components.ActionItemDefinition
import app.components.StringScalar
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

// GraphQL selection sets for an action item and the content holding it.
object ActionItemSelections {
  /**
   * This reuses IconButtonSelections.__iconButtonSelections for the "ActionItem" name.
   */
  val __actionItemSelections: List<u> = listOf(
    o_2("__typename", q_2.b(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
    p_2("ActionItem", listOf("ActionItem"), IconButtonSelections.__iconButtonSelections)
  )

  /**
   * This must be declared after __actionItemSelections, because object properties initialize in
   * order.
   */
  val __contentSelections: List<u> = listOf(o_2("content", ActionItemDefinition.type,
      null, emptyList(), emptyList(), __actionItemSelections))
}
