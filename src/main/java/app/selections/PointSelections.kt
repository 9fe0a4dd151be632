package app.selections

import app.components.FloatScalar
import qh.o_2
import qh.q_2
import qh.u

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
            o_2("x", q_2.b(FloatScalar.definition), null, emptyList(), emptyList(), emptyList()),
            o_2("y", q_2.b(FloatScalar.definition), null, emptyList(), emptyList(), emptyList()),
        )
}
