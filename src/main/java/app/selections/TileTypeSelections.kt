/*
 * Chooses the fields to read for a tile by its concrete type: __typename is selected alongside 13
 * inline fragments, each limited to one tile type and pointing at a separate selection list. Each
 * fragment's possibleTypes holds only its own type name, so at most one fragment can match a given
 * tile. A tile of a type not listed here comes back with only __typename. Supporting a new tile
 * type means adding a fragment here that names it in both typeCondition and possibleTypes.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types

object TileTypeSelections {
    /**
     * Fragment order does not decide between fragments, since no two share a type. Each referenced
     * list belongs to another object, which Kotlin initializes on first access while this list is
     * built. For example, a tile returned with __typename SongTile reads
     * EventSelections.eventSelections and no other fragment's fields.
     */
    val tileSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "LivestreamTile",
                possibleTypes = listOf("LivestreamTile"),
                selections = ProgressTileSelections.tileSelections
            ),
            InlineFragment(
                typeCondition = "EpisodeTile",
                possibleTypes = listOf("EpisodeTile"),
                selections = TileDetails.tileDetailSelections
            ),
            InlineFragment(
                typeCondition = "ProgramTile",
                possibleTypes = listOf("ProgramTile"),
                selections = ActionTileSelections.trackingDataSelections
            ),
            InlineFragment(
                typeCondition = "ContentTile",
                possibleTypes = listOf("ContentTile"),
                selections = TileSelections3.tileRootSelections
            ),
            InlineFragment(
                typeCondition = "BannerTile",
                possibleTypes = listOf("BannerTile"),
                selections = TileSelections2.tileSelections
            ),
            InlineFragment(
                typeCondition = "PodcastEpisodeTile",
                possibleTypes = listOf("PodcastEpisodeTile"),
                selections = TileSelections5.tileFields
            ),
            InlineFragment(
                typeCondition = "PodcastProgramTile",
                possibleTypes = listOf("PodcastProgramTile"),
                selections = TileFragmentSelections.tileSelections
            ),
            InlineFragment(
                typeCondition = "AudioLivestreamTile",
                possibleTypes = listOf("AudioLivestreamTile"),
                selections = TileSelections.tileSelections
            ),
            InlineFragment(
                typeCondition = "RadioEpisodeTile",
                possibleTypes = listOf("RadioEpisodeTile"),
                selections = ExtendedTileSelections.cardSelections
            ),
            InlineFragment(
                typeCondition = "RadioFragmentTile",
                possibleTypes = listOf("RadioFragmentTile"),
                selections = TileFragmentSelections2.tileFields
            ),
            InlineFragment(
                typeCondition = "RadioProgramTile",
                possibleTypes = listOf("RadioProgramTile"),
                selections = ListTileSelections.tileFields
            ),
            InlineFragment(
                typeCondition = "ButtonTile",
                possibleTypes = listOf("ButtonTile"),
                selections = TileFields.tileSelections
            ),
            InlineFragment(
                typeCondition = "SongTile",
                possibleTypes = listOf("SongTile"),
                selections = EventSelections.eventSelections
            )
        )
}
