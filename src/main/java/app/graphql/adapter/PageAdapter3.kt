package app.graphql.adapter

import app.components.PageTypeKind
import app.queries.SearchQuery.OnSearchResultPage
import app.media.f_2
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

/**
 * Holds the SearchResultPage fields that SearchResultAdapter reads out of the same JSON object
 * that carries __typename.
 */
internal object PageAdapter3 {
  private val FIELD_NAMES = listOf("__typename", "id", "title", "pageType", "components")
  fun readPage(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OnSearchResultPage {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var pageType: PageTypeKind? = null
    var components: List<TypedNodeWithTracking?>? = null
    while (true) {
      // Branch numbers follow the order of FIELD_NAMES. Any other result ends the loop and builds
      // the page.
      when (reader.u1(FIELD_NAMES)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters) as String
        1 -> id = Adapters.a.fromJson(reader, customScalarAdapters) as String
        2 -> title = Adapters.f.fromJson(reader, customScalarAdapters)
        3 -> {
          val pageTypeName = reader.A()!!
          // A raw value that matches no entry becomes UNKNOWN__ instead of failing, so unexpected
          // page types still parse.
          pageType = PageTypeKind.entries.firstOrNull { it.rawValue == pageTypeName }
            ?: PageTypeKind.UNKNOWN__
        }
        4 -> components = Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(TypedNodeWithTrackingAdapter,true)))).fromJson(reader, customScalarAdapters) as List<TypedNodeWithTracking?>?
        else -> {
          // title and components are never checked and may be null. The other three are passed to
          // f_2.Q when absent.
          if (typename == null) {
            f_2.Q(reader, "__typename")
          }
          if (id == null) {
            f_2.Q(reader, "id")
          }
          if (pageType == null) {
            f_2.Q(reader, "pageType")
          }
          return OnSearchResultPage(typename, id, title, pageType, components)
        }
      }
    }
  }

  fun writePage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchResultPage) {
    writer.M1("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    writer.M1("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.M1("title")
    Adapters.f.toJson(writer, customScalarAdapters, value.title)
    writer.M1("pageType")
    // Writes the raw string, which is the form the reader matches against.
    writer.W(value.pageType.rawValue)
    writer.M1("components")
    Adapters.b(Adapters.a(Adapters.b(ObjectAdapter(TypedNodeWithTrackingAdapter,true)))).toJson(writer, customScalarAdapters, value.components)
  }
}
