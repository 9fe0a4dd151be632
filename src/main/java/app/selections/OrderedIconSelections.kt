package app.selections

import com.apollographql.apollo.api.*
import app.components.Order
import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection set for an ordered entry with a title and icon.
object OrderedIconSelections {
  /**
   * There are three fields and none are wrapped in q_2.b. "order" uses the Order type.
   */
  val orderSelections: List<u> = listOf(
    o_2("order", Order.type, null, emptyList(), emptyList(), emptyList()),
    o_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("icon", StringScalar.type, null, emptyList(), emptyList(), emptyList())
  )
}
