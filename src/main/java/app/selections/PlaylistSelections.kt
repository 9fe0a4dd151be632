/*
 * Selects a media player's playlist with its previous and next pages and an autoPlay flag. Each
 * page field is typed as an interface and reads the paginated tile fields from TileListSelections
 * only when its concrete type is PaginatedTileList. Any other implementing type yields just
 * __typename.
 */
package app.selections

import app.components.BooleanType
import app.components.ITileListDefinition
import app.components.MediaPlaylistType
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

object PlaylistSelections {

    /**
     * Identical to nextPageSelections; each page field points at its own list, so a change to one
     * does not reach the other.
     */
    val previousPageSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "PaginatedTileList",
            listOf("PaginatedTileList"),
            TileListSelections.paginatedTileListSelections,
        ),
    )

    val nextPageSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "PaginatedTileList",
            listOf("PaginatedTileList"),
            TileListSelections.paginatedTileListSelections,
        ),
    )

    /**
     * previous and next are both nullable, so either page may be missing from a response.
     */
    val playlistPageSelections: List<u> = listOf(
        o_2("previous", ITileListDefinition.interfaceType, null, emptyList(), emptyList(), previousPageSelections),
        o_2("next", ITileListDefinition.interfaceType, null, emptyList(), emptyList(), nextPageSelections),
        o_2("autoPlay", BooleanType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The single playlist field is nullable, and its sub-fields come from playlistPageSelections.
     */
    val playlistSelections: List<u> = listOf(
        o_2("playlist", MediaPlaylistType.type, null, emptyList(), emptyList(), playlistPageSelections),
    )

    /** The aodPlaylist fragment on MediaPlayer: the name PageSelections2 reads [playlistSelections] under. */
    val selections: List<u> get() = playlistSelections
}
