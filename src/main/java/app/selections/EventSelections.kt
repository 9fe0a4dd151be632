/*
 * Lists the flat fields of an event, with no nested selections or type conditions.
 */
package app.selections

import app.components.BooleanType
import app.components.IdScalar
import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection set for an event entry.
object EventSelections {
  /**
   * __typename, id and objectId are marked notNull, so they must be present. title,
   * formattedStartDate, description and active may come back null, and the start date is selected
   * as a plain string scalar.
   */
  val __eventSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("id", IdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("objectId", IdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("formattedStartDate", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("description", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("active", BooleanType.type, null, emptyList(), emptyList(), emptyList())
  )
  /** The same selections as [__eventSelections], under the name the other selection sets use. */
  val eventSelections get() = __eventSelections
}
