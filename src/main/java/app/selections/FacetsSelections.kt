/*
 * Describes the search facet data read from a response: a list of named facets with their values,
 * the query string q and a navigation type.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types
import app.components.NavigationType2
import app.components.SearchActionFacetSpec
import app.components.StringScalar

object FacetsSelections {
    /**
     * The wrapping order sets nullability. values is nonNull(list(String)), so the list itself is
     * required while each string in it may be null.
     */
    val nameValuesSelections: List<Selection> = listOf(
        Field(
            name = "name",
            type = Types.nonNull(ofNullable = StringScalar.definition),
        ),
        Field(
            name = "values",
            type = Types.nonNull(ofNullable = Types.list(of = StringScalar.definition)),
        ),
    )

    val facetsFields: List<Selection> = listOf(
        Field(
            name = "facets",
            type = Types.list(of = SearchActionFacetSpec.definition),
            selections = nameValuesSelections,
        ),
        Field(
            name = "q",
            type = StringScalar.definition,
        ),
        Field(
            name = "navigationType",
            type = NavigationType2.type,
        ),
    )
}
