/*
 * Selects a presenter list page's title and its presenters, applying
 * PresenterSelections.presenterSelections only to entries whose __typename is Presenter; entries
 * of any other type keep only __typename.
 */
package app.selections

import app.components.PresenterSpec
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

object PresenterListSelections {

    val presenterUnionSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "Presenter",
            listOf("Presenter"),
            PresenterSelections.presenterSelections
        )
    )

    /**
     * presenters is a nullable list whose entries may themselves be null.
     */
    val presenterListPageSelections: List<u> = listOf(
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("presenters", PresenterSpec.definition.list(), null, emptyList(), emptyList(), presenterUnionSelections),
    )
}
