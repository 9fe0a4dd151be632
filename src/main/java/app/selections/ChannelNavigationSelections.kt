/*
 * Selects the channelNavigation field, which is typed as a tile-list interface, and reads page
 * module fields from it only when the returned object is a StaticTileList.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types
import app.components.ITileListDefinition
import app.components.StringScalar

object ChannelNavigationSelections {
    /**
     * __typename is requested beside the fragment so that the concrete type of the interface value
     * is known when the StaticTileList fields are applied.
     */
    val staticTileListSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "StaticTileList",
            selections = ModuleSelections.pageSelections,
            includedSubTypes = listOf("StaticTileList"),
        ),
    )

    val channelNavigationSelections: List<Selection> = listOf(
        Field(
            name = "channelNavigation",
            type = ITileListDefinition.interfaceType,
            selections = staticTileListSelections,
        ),
    )
}
