package app.selections

import app.components.BooleanType
import app.components.IntScalar
import qh.o_2
import qh.q_2
import qh.u

/** Compiled GraphQL selection set for playback progress. */
object ProgressSelections {
  /**
   * Both counts are in seconds. For example, 600 of 1800 means one third played. completed is read
   * as its own field.
   */
  val progressSelections: List<u> = listOf(
      o_2("progressInSeconds", IntScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("durationInSeconds", IntScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("completed", q_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList())
  )
}
