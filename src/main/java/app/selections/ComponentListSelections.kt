/*
 * Builds three nested selection lists that describe a container navigation: the navigation list
 * selects items, each item selects components, and the component list hands every component type
 * to ComponentListSelections2. Kotlin initializes an object's properties in declaration order, so
 * each list is declared below the list it nests. Moving a list above the one it nests would leave
 * a null entry in it.
 */
package app.selections

import app.components.ComponentDefinition
import app.components.ContainerNavigationItemType
import app.components.ContainerNavigationType
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection sets for a container navigation, its items and their components.
object ComponentListSelections {
  /**
   * Besides __typename, a single Component condition names every component type that can appear
   * here, so all of them share ComponentListSelections2.selections.
   */
  val __componentUnionSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("Component", listOf("Category", "Playlist", "Banner", "PageHeader",
        "ContainerNavigation", "ContainerNavigationItem", "Text", "NoContent", "Notification",
        "TagsList", "PresentersList", "Button", "NewsletterSignup", "ResponsiveImage", "Quote",
        "PaginatedTileList", "StaticTileList", "LazyTileList", "EpisodeTile",
        "AudioLivestreamTile", "LivestreamTile", "ProgramTile", "ContentTile", "BannerTile",
        "PodcastEpisodeTile", "PodcastProgramTile", "ButtonTile", "RadioEpisodeTile",
        "RadioFragmentTile", "SongTile", "EpisodeTileRecommendation",
        "ElectronicProgramGuidePageLiveTile", "MediaPlaylistCurrentTile", "Chat",
        "ElectronicProgramGuideSchedule", "MediaInfo", "ImageBillboard", "HalloKroket",
        "ContactInfo"), ComponentListSelections2.selections)
  )

  /**
   * Item fields come from CounterSelections through the ContainerNavigationItem condition.
   * components is a nullable list whose elements are nullable too, since neither level is marked
   * notNull.
   */
  val __navigationItemSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("ContainerNavigationItem", listOf("ContainerNavigationItem"),
        CounterSelections.__counterSelections),
    o_2("components", ComponentDefinition.type.list(), null, emptyList(), emptyList(),
        __componentUnionSelections)
  )

  /**
   * navigationType is required, while items may be null or hold null entries; other selection sets
   * reach this list through navigationSelections.
   */
  val __navigationSelections: List<u> = listOf(
    o_2("navigationType", ContainerNavigationType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("items", ContainerNavigationItemType.type.list(), null, emptyList(), emptyList(),
        __navigationItemSelections)
  )

  /** The same selections as [__navigationSelections], under the name the other selection sets use. */
  val navigationSelections get() = __navigationSelections
}
