/*
 * Builds the selection for a paginated tile list from the inside out. tileSelections picks fields
 * per tile type, tileNodeSelections wraps them under node, tileEdgeSelections puts that under a
 * list of edges, and paginatedTileListSelections puts the edges under paginatedItems with a fixed
 * argument. A response is therefore read as paginatedItems, then each edge, then its node. Only
 * PodcastEpisodeTile and RadioFragmentTile nodes get fields beyond __typename. PlaylistSelections
 * reuses the outermost list for both of its page fields.
 */
package app.selections

import app.graphql.compiledArgumentList
import app.components.PaginatedTileListDefinition
import app.components.StringScalar
import app.components.TileConnectionSpec
import app.components.TileEdgeSpec
import app.components.TileSchema
import com.apollographql.apollo.api.Optional as m0_2
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

object TileListSelections {

    val tileSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "PodcastEpisodeTile",
            listOf("PodcastEpisodeTile"),
            MediaListenSelections.listenActionAndImageFields,
        ),
        p_2(
            "RadioFragmentTile",
            listOf("RadioFragmentTile"),
            LinkActionFields.actionSelections,
        ),
    )

    val tileNodeSelections: List<u> = listOf(
        o_2("node", TileSchema.definition, null, emptyList(), emptyList(), tileSelections),
    )

    val tileEdgeSelections: List<u> = listOf(
        o_2("edges", TileEdgeSpec.definition.list(), null, emptyList(), emptyList(), tileNodeSelections),
    )

    /**
     * The argument value is written into the selection as an Optional.Present constant rather than
     * taken from an operation variable, so every use of this list carries the same value.
     */
    val paginatedTileListSelections: List<u> = listOf(
        o_2(
            "paginatedItems",
            TileConnectionSpec.definition,
            null,
            emptyList(),
            // single argument with the present value 10
            compiledArgumentList(PaginatedTileListDefinition.firstArg, m0_2.Present(10)),
            tileEdgeSelections,
        ),
    )

}
