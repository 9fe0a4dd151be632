package app.selections

import app.components.ActionItemDefinition
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection sets for an action item and the content holding it.
object ActionItemSelections {
  /**
   * This reuses IconButtonSelections.__iconButtonSelections for the "ActionItem" name.
   */
  val __actionItemSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("ActionItem", listOf("ActionItem"), IconButtonSelections.__iconButtonSelections)
  )

  /**
   * This must be declared after __actionItemSelections, because object properties initialize in
   * order.
   */
  val __contentSelections: List<u> = listOf(o_2("content", ActionItemDefinition.type,
      null, emptyList(), emptyList(), __actionItemSelections))
  /** The same selections as [__contentSelections], under the name the other selection sets use. */
  val contentSelections get() = __contentSelections
}
