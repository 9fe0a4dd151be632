/*
 * Selects an item that wraps one tile: its non-null id, an optional title and a non-null tile read
 * through the tile interface. The tile's fields come from TileTypeSelections when its concrete
 * type is one of the listed tile types. tileFragmentSelections is the root and nests
 * tileSelections, which is declared first.
 */
package app.selections

import app.components.IdScalar
import app.components.ITileDefinition
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/** Selection sets for an item that wraps a single tile. */
object TileFragment {
  /**
   * The fragment covers fourteen concrete tile types; a tile whose type is not in the list is read
   * with __typename only, so a new tile type must be added here.
   */
  val tileSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "Tile",
      listOf(
        "EpisodeTile",
        "AudioLivestreamTile",
        "LivestreamTile",
        "ProgramTile",
        "ContentTile",
        "BannerTile",
        "PodcastEpisodeTile",
        "PodcastProgramTile",
        "ButtonTile",
        "RadioEpisodeTile",
        "RadioProgramTile",
        "RadioFragmentTile",
        "SongTile",
        "StoryTile",
      ),
      TileTypeSelections.tileSelections,
    ),
  )

  /**
   * tile is non-null, so a null tile is not accepted for this item, whereas title may be null.
   */
  val tileFragmentSelections: List<u> = listOf(
    o_2(
      "id",
      IdScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "title",
      StringScalar.definition,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "tile",
      ITileDefinition.interfaceType.notNull(),
      null,
      emptyList(),
      emptyList(),
      tileSelections,
    ),

    )
}
