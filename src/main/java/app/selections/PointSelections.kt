package app.selections

import app.components.FloatScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * GraphQL field selections for Point-related API operations.
 * Contains 1 selection list for point data.
 */
object PointSelections
{
    /**
     * Selections for Point object.
     */
    val pointFields: List<u> =
        listOf(
            o_2("x", FloatScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            o_2("y", FloatScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        )
}
