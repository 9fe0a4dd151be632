package app.selections

import app.components.BooleanType
import app.components.IdScalar
import app.components.StringScalar
import qh.o_2
import qh.q_2
import qh.u

// GraphQL selection set for an event entry.
object EventSelections {
  /**
   * Both id and objectId are wrapped IdScalar fields. formattedStartDate is selected as a plain
   * string, and no separate date field is requested.
   */
  val __eventSelections: List<u> = listOf(
    o_2("__typename", q_2.b(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
    o_2("id", q_2.b(IdScalar.type), null, emptyList(), emptyList(), emptyList()),
    o_2("objectId", q_2.b(IdScalar.type), null, emptyList(), emptyList(), emptyList()),
    o_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("formattedStartDate", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("description", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("active", BooleanType.type, null, emptyList(), emptyList(), emptyList())
  )
}
