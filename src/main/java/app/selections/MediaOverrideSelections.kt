package app.selections

import com.apollographql.apollo.api.*
import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CompiledSelection as u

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
  /** The same selections as [__overrideSelections], under the name the other selection sets use. */
  val overrideSelections get() = __overrideSelections
}
