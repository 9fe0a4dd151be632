package app.selections

import app.components.LabelMetaType
import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection set for a metadata item's values.
object ValueFieldSelections {
  /**
   * This list is shared by both primaryMeta and secondaryMeta in PageFieldSelections. Only "type"
   * uses LabelMetaType; every other field is a string.
   */
  val __valueSelections: List<u> = listOf(
    o_2("longValue", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("shortValue", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("type", LabelMetaType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("value", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList())
  )
  /** The same selections as [__valueSelections], under the name the other selection sets use. */
  val valueSelections get() = __valueSelections
}
