/*
 * Declares the flat selection of playback position, length and completion for a progress object.
 */
package app.selections

import app.components.BooleanType
import app.components.IntScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/** Compiled GraphQL selection set for playback progress. */
object ProgressSelections {
  /**
   * Only completed is non-null; either seconds value may come back null.
   */
  val progressSelections: List<u> = listOf(
      o_2("progressInSeconds", IntScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("durationInSeconds", IntScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("completed", BooleanType.type.notNull(), null, emptyList(), emptyList(), emptyList())
  )
}
