/*
 * Declares a one-field Apollo selection, a non-null string named mono with no children; unlike the
 * other selection objects, it is public.
 */
package app.selections

import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

object MonoFieldSet {

    val monoSelections: List<u> =
        listOf(
            o_2(
                "mono",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
}
