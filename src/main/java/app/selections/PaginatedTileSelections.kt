/*
 * Describes a tile list that links to neighbouring lists: its title, expiry and component type, a
 * current standalone tile, and previous and next lists. current, previous and next each put their
 * nested selections behind a __typename check, so the nested fields are read only for the types
 * named in the fragments. previous and next reuse TileListPageSelections.tileListPageSelections.
 * tileListSelections is declared last because Kotlin initializes the object's properties top to
 * bottom and it reads the three lists above it.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ComponentType
import app.components.DateScalar
import app.components.ElectronicProgramGuidePageLiveTileSpec
import app.components.ITileListDefinition
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types

object PaginatedTileSelections {
    /**
     * current is typed as a live-tile spec, but the fragment also accepts the recommendation and
     * playlist-current tile types, and all three read TileFragment.tileFragmentSelections.
     */
    val standaloneTileSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "StandaloneTile",
                possibleTypes = listOf("EpisodeTileRecommendation", "ElectronicProgramGuidePageLiveTile", "MediaPlaylistCurrentTile"),
                selections = TileFragment.tileFragmentSelections
            )
        )

    val paginatedTileSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "PaginatedTileList",
                possibleTypes = listOf("PaginatedTileList"),
                selections = TileListPageSelections.tileListPageSelections
            )
        )

    /**
     * next uses this list; it matches only PaginatedTileList, so a neighbour of another
     * ITileListDefinition type yields nothing but __typename.
     */
    val paginatedTileFragment: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "PaginatedTileList",
                possibleTypes = listOf("PaginatedTileList"),
                selections = TileListPageSelections.tileListPageSelections
            )
        )

    val tileListSelections: List<Selection> =
        listOf(
            Field(
                name = "title",
                type = StringScalar.definition
            ),
            Field(
                name = "expires",
                type = DateScalar.definition
            ),
            Field(
                name = "componentType",
                type = Types.notNull(ComponentType.type)
            ),
            Field(
                name = "current",
                type = ElectronicProgramGuidePageLiveTileSpec.definition,
                selections = standaloneTileSelections
            ),
            Field(
                name = "previous",
                type = ITileListDefinition.interfaceType,
                selections = paginatedTileSelections
            ),
            Field(
                name = "next",
                type = ITileListDefinition.interfaceType,
                selections = paginatedTileFragment
            )
        )
}
