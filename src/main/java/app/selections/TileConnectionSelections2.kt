/*
 * Holds the edges and pageInfo selections for a tile connection. Each nested object is guarded by
 * a __typename check against a single type, so its fields, taken from TileConnectionSelections and
 * PageInfoSelections, are read only when the server returns exactly TileEdge or PageInfo.
 * connectionSelections comes last because it reads the two lists above it during object
 * initialization.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.PageInfoDefinition
import app.components.StringScalar
import app.components.TileEdgeSpec
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types

object TileConnectionSelections2 {
    val tileEdgeSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "TileEdge",
                possibleTypes = listOf("TileEdge"),
                selections = TileConnectionSelections.edgeSelections
            )
        )

    val pageInfoSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "PageInfo",
                possibleTypes = listOf("PageInfo"),
                selections = PageInfoSelections.pageInfoSelections
            )
        )

    /**
     * edges is a nullable list whose entries may also be null, as neither is wrapped in
     * Types.notNull.
     */
    val connectionSelections: List<Selection> =
        listOf(
            Field(
                name = "edges",
                type = Types.list(TileEdgeSpec.definition),
                selections = tileEdgeSelections
            ),
            Field(
                name = "pageInfo",
                type = PageInfoDefinition.objectType,
                selections = pageInfoSelections
            )
        )
}
