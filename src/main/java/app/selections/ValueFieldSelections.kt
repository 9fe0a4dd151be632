package app.selections

import app.components.LabelMetaType
import app.components.StringScalar
import qh.o_2
import qh.q_2
import qh.u

// GraphQL selection set for a metadata item's values.
object ValueFieldSelections {
  /**
   * This list is shared by both primaryMeta and secondaryMeta in PageFieldSelections. Only "type"
   * uses LabelMetaType; every other field is a string.
   */
  val __valueSelections: List<u> = listOf(
    o_2("longValue", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("shortValue", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("type", q_2.b(LabelMetaType.type), null, emptyList(), emptyList(), emptyList()),
    o_2("value", q_2.b(StringScalar.type), null, emptyList(), emptyList(), emptyList())
  )
}
