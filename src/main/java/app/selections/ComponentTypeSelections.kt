package app.selections

import app.components.StringScalar
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

// GraphQL selection set covering each concrete component type.
object ComponentTypeSelections {
  /**
   * __typename comes first, followed by one entry per component name. Each entry lists only its
   * own name, so its field set comes solely from the list it references.
   */
  val __componentSelections: List<u> = listOf(
    o_2("__typename", q_2.b(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
    p_2("Banner", listOf("Banner"), RichTileSelections.selections),
    p_2("Button", listOf("Button"), ButtonSelections.buttonSelections),
    p_2("ContainerNavigation", listOf("ContainerNavigation"),
        ContainerNavigationSelections.containerSelections),
    p_2("LazyTileList", listOf("LazyTileList"), TrackingSelections.trackingDataSelections),
    p_2("NoContent", listOf("NoContent"), BannerSelections.bannerRootSelections),
    p_2("PageHeader", listOf("PageHeader"), TileSelections.tileDetailSelections),
    p_2("PaginatedTileList", listOf("PaginatedTileList"),
        TileListPageSelections.tileListPageSelections),
    p_2("StaticTileList", listOf("StaticTileList"), ModuleSelections.pageSelections)
  )
}
