/*
 * Declares the flat selection of cursors and paging flags for a paginated connection.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.BooleanType
import app.components.IdScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CompiledSelection as u

/** Compiled GraphQL selection set for paging information. */
object PageInfoSelections {
  /**
   * All four fields are nullable scalars with empty child lists; both cursors use the ID scalar
   * rather than the string scalar.
   */
  val pageInfoSelections: List<u> = listOf(
      o_2("startCursor", IdScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("endCursor", IdScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("hasNextPage", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
      o_2("hasPreviousPage", BooleanType.type, null, emptyList(), emptyList(), emptyList())
  )
}
