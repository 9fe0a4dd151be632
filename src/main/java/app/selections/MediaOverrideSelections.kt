package app.selections

import app.components.StringScalar
import qh.o_2
import qh.u

// GraphQL selection set for the media override fields.
object MediaOverrideSelections {
  /**
   * All three override fields use the unwrapped StringScalar.type. This list is shared through
   * PageFieldSelections.__cimMediaTrackingSelections.
   */
  val __overrideSelections: List<u> = listOf(
    o_2("channelNameOverride", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("mediaReferenceOverride", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("titleOverride", StringScalar.type, null, emptyList(), emptyList(), emptyList())
  )
}
