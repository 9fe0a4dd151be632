package app.selections

import app.components.IdScalar
import app.components.ITileDefinition
import app.components.StringScalar
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

/** Selection sets for an item that wraps a single tile. */
object TileFragment {
  /**
   * These fourteen names share TileTypeSelections.tileSelections. A new tile type has to be added
   * to this list to be covered by it.
   */
  val tileSelections: List<u> = listOf(
    o_2(
      "__typename",
      q_2.b(StringScalar.definition),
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
   * title and tile are asked for next to id, so the item's own title comes back separately from
   * the tile's.
   */
  val tileFragmentSelections: List<u> = listOf(
    o_2(
      "id",
      q_2.b(IdScalar.definition),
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
      q_2.b(ITileDefinition.interfaceType),
      null,
      emptyList(),
      emptyList(),
      tileSelections,
    ),

    )
}
