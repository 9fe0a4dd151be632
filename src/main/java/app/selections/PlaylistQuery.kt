/*
 * Describes, as nested compiled selections, what is requested for a playlist: its autoPlay flag
 * and, when its next list is a PaginatedTileList, the stream ids, URLs and tracking data of one
 * episode tile. Each list is built from lists declared above it, starting at the tracking
 * selections and ending at playlistSelections. A parsed response therefore follows the path
 * playlist → next → paginatedItems → edges → node → watchAction → stream fields. Object properties
 * initialise top to bottom, so a list must be declared after every list it nests.
 */
package app.selections

import app.components.BooleanType
import app.components.CimMediaTrackingDataDefinition
import app.components.EpisodeWatchActionDefinition
import app.components.ITileListDefinition
import app.components.MediaPlaylistType
import app.components.PageTrackingDataDefinition
import app.components.PaginatedTileListDefinition
import app.components.StringScalar
import app.components.TileConnectionSpec
import app.components.TileEdgeSpec
import app.components.TileSchema
import com.apollographql.apollo.api.Optional as m0_2
import app.graphql.compiledArgument as m_2
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/** Selection sets for the playlist's autoplay "next" tile list. */
object PlaylistQuery {
  /**
   * The non-null __typename is read with the fragment, so the fragment's fields, taken from
   * MediaOverrideSelections, apply only when the returned object is a CimMediaTrackingData.
   */
  val cimTrackingSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "CimMediaTrackingData",
      listOf("CimMediaTrackingData"),
      MediaOverrideSelections.overrideSelections,
    ),
  )

  /**
   * This uses the same typename-plus-fragment pattern for PageTrackingData and reuses the trigger
   * selections that TileDetails.pageTrackingFragmentSelections also uses.
   */
  val pageTrackingSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "PageTrackingData",
      listOf("PageTrackingData"),
      TriggerSelections.perTriggerSelections,
    ),
  )

  /**
   * Every field here is nullable, so any of them may come back null without failing the parse; the
   * two tracking objects nest the lists declared above.
   */
  val streamSelections: List<u> = listOf(
    o_2(
      "streamId",
      StringScalar.definition,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "videoUrl",
      StringScalar.definition,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "avodUrl",
      StringScalar.definition,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "cimMediaTrackingData",
      CimMediaTrackingDataDefinition.objectType,
      null,
      emptyList(),
      emptyList(),
      cimTrackingSelections,
    ),
    o_2(
      "trackingData",
      PageTrackingDataDefinition.objectType,
      null,
      emptyList(),
      emptyList(),
      pageTrackingSelections,
    ),
  )

  /**
   * watchAction is nullable, and its stream fields are read only when the server returns one.
   */
  val watchActionSelections: List<u> = listOf(
    o_2(
      "watchAction",
      EpisodeWatchActionDefinition.objectType,
      null,
      emptyList(),
      emptyList(),
      streamSelections,
    ),
  )

  /**
   * node is typed as a generic tile, but only an EpisodeTile contributes watchAction; any other
   * tile type yields just its __typename.
   */
  val episodeTileSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "EpisodeTile",
      listOf("EpisodeTile"),
      watchActionSelections,
    ),
  )

  /**
   * Each edge is read only for its node; no cursor is selected here.
   */
  val edgeNodeSelections: List<u> = listOf(
    o_2(
      "node",
      TileSchema.definition,
      null,
      emptyList(),
      emptyList(),
      episodeTileSelections,
    ),
  )

  /**
   * edges is a nullable list, so a missing or empty list leaves no next item to read.
   */
  val edgesSelections: List<u> = listOf(
    o_2(
      "edges",
      TileEdgeSpec.definition.list(),
      null,
      emptyList(),
      emptyList(),
      edgeNodeSelections,
    ),
  )

  /**
   * The first argument is fixed at 1 instead of coming from a variable, so a single edge, the next
   * item, is asked for; changing it to 3 would request three edges with the same nested shape.
   */
  val paginatedItemsSelections: List<u> = listOf(
    o_2(
      "paginatedItems",
      TileConnectionSpec.definition,
      null,
      emptyList(),
      listOf(
        m_2(
          PaginatedTileListDefinition.firstArg,
          m0_2.Present(1),
        ),
      ),
      edgesSelections,
    ),
  )
  /**
   * paginatedItems is read only when __typename is PaginatedTileList; any other list type yields
   * just __typename.
   */
  val paginatedTileListSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "PaginatedTileList",
      listOf("PaginatedTileList"),
      paginatedItemsSelections,
    ),
  )

  /**
   * autoPlay is a nullable Boolean; next is typed as the ITileList interface and gets its fields
   * through paginatedTileListSelections.
   */
  val nextItemSelections: List<u> = listOf(
    o_2(
      "autoPlay",
      BooleanType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "next",
      ITileListDefinition.interfaceType,
      null,
      emptyList(),
      emptyList(),
      paginatedTileListSelections,
    ),
  )

  /**
   * This is the top of the chain: selecting playlist pulls in every list above through
   * nextItemSelections.
   */
  val playlistSelections: List<u> = listOf(
    o_2(
      "playlist",
      MediaPlaylistType.type,
      null,
      emptyList(),
      emptyList(),
      nextItemSelections,
    ),
  )
}
