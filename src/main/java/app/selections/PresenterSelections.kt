/*
 * Selects a presenter's title and type, both as nullable strings; PresenterListSelections reuses
 * this list for its Presenter fragment.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.StringScalar
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CompiledSelection as u

object PresenterSelections {

    val presenterSelections: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("type", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )
}
