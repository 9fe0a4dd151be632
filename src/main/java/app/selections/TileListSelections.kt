package app.selections

import android.support.v4.media.session.f_2
import app.components.PaginatedTileListDefinition
import app.components.StringScalar
import app.components.TileConnectionSpec
import app.components.TileEdgeSpec
import app.components.TileSchema
import qh.m0_2
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

object TileListSelections {

    val tileSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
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
        o_2("edges", q_2.a(TileEdgeSpec.definition), null, emptyList(), emptyList(), tileNodeSelections),
    )

    /**
     * The nesting runs paginatedItems, then edges, then node, then the tile fields. Each inner
     * list is declared above so it is set first. PlaylistSelections reuses this list for both its
     * previous and next pages, so the value 10 applies to both.
     */
    val paginatedTileListSelections: List<u> = listOf(
        o_2(
            "paginatedItems",
            TileConnectionSpec.definition,
            null,
            emptyList(),
            // single argument with the present value 10
            f_2.i(PaginatedTileListDefinition.firstArg, m0_2.b_2(10)),
            tileEdgeSelections,
        ),
    )

}
