/*
 * Turns a JSON object into a SearchComponents value and back. fromJson first scans for __typename,
 * then tests that name against eight type conditions, one per component kind. For each condition
 * that holds, it rewinds the reader and hands the whole object to the matching component adapter,
 * so one object can fill more than one component field. toJson writes __typename and then lets
 * each non-null component adapter add its fields to that same object, with no field name of its
 * own.
 */
package app.graphql

import com.apollographql.apollo.api.*
object ComponentAdapter2 : com.apollographql.apollo.api.Adapter<SearchComponents> {
  // Only __typename is looked for in this first pass; the remaining fields are left to the
  // component adapters, which read after a rewind.
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      SearchComponents {
    var typename: String? = null

    while (true) {
      // Index 0 is the position of "__typename" in FIELD_NAMES, and any other result ends the
      // scan.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // check throws IllegalStateException with this message when no __typename was read. Past this
    // line the compiler treats typename as non-null, which lets it be passed as __typename to
    // SearchComponents below.
    check(typename != null) {
      "__typename was not found"
    }

    // Each component stays null unless its condition holds, so a type name matching none of them
    // gives a SearchComponents with only __typename set. Example: typename "Banner", with the
    // variables not changing the outcome, fills banner through TileListAdapter and leaves the
    // other seven null.
    var banner: Banner2? = null
    var button: Button2? = null
    var lazyContainerNavigation: LazyContainerNavigation? = null
    var lazyTileList: LazyTileList? = null
    var noContent: NoContent2? = null
    var pageHeader: PageHeader2? = null
    var paginatedTileList: PaginatedTileList? = null
    var staticTileList: StaticTileList? = null

    // Each component is read only when its type condition matches the __typename
    if (possibleTypes("Banner").evaluate(
            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // reader.rewind() precedes every fragment read, not just the first; keep each pair together when
      // adding a component.
      reader.rewind()
      banner = TileListAdapter.fromJson(reader, customScalarAdapters)
    }

    // Conditions are checked independently, and each result also depends on customScalarAdapters.falseVariables
    // and .c.
    if (possibleTypes("Button").evaluate(
            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      button = TileAdapter3.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("ContainerNavigation").evaluate(
            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      lazyContainerNavigation = NavigationAdapter3.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("LazyTileList").evaluate(
            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      lazyTileList = LazyTileListAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("NoContent").evaluate(
            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      noContent = BannerAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("PageHeader").evaluate(
            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      pageHeader = ContentAdapter2.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("PaginatedTileList").evaluate(
            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      paginatedTileList = TileAdapter4.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("StaticTileList").evaluate(
            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      staticTileList = ComponentAdapter4.fromJson(reader, customScalarAdapters)
    }

    // Fields are passed by name, so adding a component takes a new nullable variable above, a
    // condition block, an argument here and a branch in toJson.
    return SearchComponents(
      __typename = typename,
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

  // Writes into an object the caller has already opened. The component adapters below add their
  // fields to that object rather than nesting them.
  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: SearchComponents,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // A null component writes nothing. Example: a value with banner and pageHeader set writes
    // __typename, then TileListAdapter's fields, then ContentAdapter2's fields, in the order of
    // these branches.
    value.banner?.let {
      TileListAdapter.toJson(writer, customScalarAdapters, it)
    }

    value.button?.let {
      TileAdapter3.toJson(writer, customScalarAdapters, it)
    }

    value.lazyContainerNavigation?.let {
      NavigationAdapter3.toJson(writer, customScalarAdapters, it)
    }

    value.lazyTileList?.let {
      LazyTileListAdapter.toJson(writer, customScalarAdapters, it)
    }

    value.noContent?.let {
      BannerAdapter.toJson(writer, customScalarAdapters, it)
    }

    value.pageHeader?.let {
      ContentAdapter2.toJson(writer, customScalarAdapters, it)
    }

    value.paginatedTileList?.let {
      TileAdapter4.toJson(writer, customScalarAdapters, it)
    }

    value.staticTileList?.let {
      ComponentAdapter4.toJson(writer, customScalarAdapters, it)
    }
  }
}
