package app.selections

import app.components.IdScalar
import app.components.StringScalar
import app.components.TileSchema
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/** Compiled GraphQL selection sets for an edge of a tile connection. */
object TileConnectionSelections {
  /**
   * All 14 tile types listed here share TileTypeSelections.tileSelections, not
   * TileSelections.tileSelections from this package.
   */
  val tileSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "Tile",
          listOf("EpisodeTile", "AudioLivestreamTile", "LivestreamTile", "ProgramTile", "ContentTile", "BannerTile", "PodcastEpisodeTile", "PodcastProgramTile", "ButtonTile", "RadioEpisodeTile", "RadioProgramTile", "RadioFragmentTile", "SongTile", "StoryTile"),
          TileTypeSelections.tileSelections
      )
  )

  /**
   * An edge pairs the tile node with its cursor. The cursor is typed with IdScalar.
   */
  val edgeSelections: List<u> = listOf(
      o_2("cursor", IdScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("node", TileSchema.definition, null, emptyList(), emptyList(), tileSelections)
  )

  /**
   * A connection's edges (these edge selections) and page info, as TileConnectionSelections2 builds
   * them; read through a getter, so neither object's init waits on the other.
   */
  val connectionSelections get() = TileConnectionSelections2.connectionSelections
}
