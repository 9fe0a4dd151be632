/*
 * Selects __typename plus one type condition per concrete component type, and each condition
 * reuses a selection list from another object. Which fields come back depends on the type the
 * server reports.
 */
package app.selections

import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection set covering each concrete component type.
object ComponentTypeSelections {
  /**
   * Each condition names only its own type, so a component of any type not listed here gets only
   * __typename. For example, a Banner gets RichTileSelections.selections and a StaticTileList gets
   * ModuleSelections.pageSelections.
   */
  val __componentSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("Banner", listOf("Banner"), RichTileSelections.selections),
    p_2("Button", listOf("Button"), ButtonSelections.buttonSelections),
    p_2("ContainerNavigation", listOf("ContainerNavigation"),
        ContainerNavigationSelections.containerSelections),
    p_2("LazyTileList", listOf("LazyTileList"), TrackingSelections.trackingDataSelections),
    p_2("NoContent", listOf("NoContent"), BannerSelections.bannerRootSelections),
    p_2("PageHeader", listOf("PageHeader"), TileSelections4.tileDetailSelections),
    p_2("PaginatedTileList", listOf("PaginatedTileList"),
        TileListPageSelections.tileListPageSelections),
    p_2("StaticTileList", listOf("StaticTileList"), ModuleSelections.pageSelections)
  )
  /** The same selections as [__componentSelections], under the name the other selection sets use. */
  val componentSelections get() = __componentSelections
}
