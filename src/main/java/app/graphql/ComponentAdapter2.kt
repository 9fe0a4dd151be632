package app.graphql

object ComponentAdapter2 : qh.a_2<SearchComponents> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2):
      SearchComponents {
    var typename: String? = null

    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every type condition below needs the name, so a missing __typename throws
    // IllegalStateException before any component is read.
    check(typename != null) {
      "__typename was not found"
    }

    // All components start null and only those whose condition matches get filled; a typename
    // matching none yields an object with just typename set.
    var banner: Banner2? = null
    var button: Button2? = null
    var lazyContainerNavigation: LazyContainerNavigation? = null
    var lazyTileList: LazyTileList? = null
    var noContent: NoContent2? = null
    var pageHeader: PageHeader2? = null
    var paginatedTileList: PaginatedTileList? = null
    var staticTileList: StaticTileList? = null

    // Each component is read only when its type condition matches the __typename
    if (qh.k_2.a(qh.k_2.c("Banner"),
            customScalarAdapters.b, typename, customScalarAdapters.c)) {
      // reader.i() precedes every fragment read, not just the first; keep each pair together when
      // adding a component.
      reader.i()
      banner = TileListAdapter.b(reader, customScalarAdapters)
    }

    // Conditions are checked independently, and each result also depends on customScalarAdapters.b
    // and .c.
    if (qh.k_2.a(qh.k_2.c("Button"),
            customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.i()
      button = TileAdapter3.b(reader, customScalarAdapters)
    }

    if (qh.k_2.a(qh.k_2.c("ContainerNavigation"),
            customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.i()
      lazyContainerNavigation = NavigationAdapter3.b(reader, customScalarAdapters)
    }

    if (qh.k_2.a(qh.k_2.c("LazyTileList"),
            customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.i()
      lazyTileList = LazyTileListAdapter.b(reader, customScalarAdapters)
    }

    if (qh.k_2.a(qh.k_2.c("NoContent"),
            customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.i()
      noContent = BannerAdapter.b(reader, customScalarAdapters)
    }

    if (qh.k_2.a(qh.k_2.c("PageHeader"),
            customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.i()
      pageHeader = ContentAdapter2.b(reader, customScalarAdapters)
    }

    if (qh.k_2.a(qh.k_2.c("PaginatedTileList"),
            customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.i()
      paginatedTileList = TileAdapter4.b(reader, customScalarAdapters)
    }

    if (qh.k_2.a(qh.k_2.c("StaticTileList"),
            customScalarAdapters.b, typename, customScalarAdapters.c)) {
      reader.i()
      staticTileList = ComponentAdapter4.b(reader, customScalarAdapters)
    }

    // Unmatched components are passed as null, and a skips them on write.
    return SearchComponents(
      typename = typename,
      banner = banner,
      button = button,
      lazyContainerNavigation = lazyContainerNavigation,
      lazyTileList = lazyTileList,
      noContent = noContent,
      pageHeader = pageHeader,
      paginatedTileList = paginatedTileList,
      staticTileList = staticTileList,
    )
  }

  override fun a(
    writer: uh.g_2,
    customScalarAdapters: qh.w_2,
    `value`: SearchComponents,
  ) {
    // Components are written in the same order they are read, each only when non-null.
    writer.M1("__typename")
    qh.b_2.a.a(writer, customScalarAdapters, value.typename)

    value.banner?.let {
      TileListAdapter.a(writer, customScalarAdapters, it)
    }

    value.button?.let {
      TileAdapter3.a(writer, customScalarAdapters, it)
    }

    value.lazyContainerNavigation?.let {
      NavigationAdapter3.a(writer, customScalarAdapters, it)
    }

    value.lazyTileList?.let {
      LazyTileListAdapter.a(writer, customScalarAdapters, it)
    }

    value.noContent?.let {
      BannerAdapter.a(writer, customScalarAdapters, it)
    }

    value.pageHeader?.let {
      ContentAdapter2.a(writer, customScalarAdapters, it)
    }

    value.paginatedTileList?.let {
      TileAdapter4.a(writer, customScalarAdapters, it)
    }

    value.staticTileList?.let {
      ComponentAdapter4.a(writer, customScalarAdapters, it)
    }
  }
}
