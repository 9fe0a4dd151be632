package app.selections

import app.components.BooleanType
import app.components.IdScalar
import app.components.IntScalar
import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection set for a navigation item with a total count.
object CounterSelections {
  /**
   * ComponentListSelections reuses this list for the "ContainerNavigationItem" entry, so changes
   * here affect every navigation item.
   */
  val __counterSelections: List<u> = listOf(
    o_2("active", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
    o_2("disabled", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
    o_2("objectId", IdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("total", IntScalar.type, null, emptyList(), emptyList(), emptyList())
  )
  /** The same selections as [__counterSelections], under the name the other selection sets use. */
  val counterSelections get() = __counterSelections
}
