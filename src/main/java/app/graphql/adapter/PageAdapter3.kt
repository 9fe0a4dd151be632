/*
 * Maps the search result page fragment of the search query to and from OnSearchResultPage.
 * SearchResultAdapter enters readPage after a rewind. It collects five keys in any order, then
 * requires __typename, id and pageType; title and components may be absent and stay null.
 * writePage writes the same five keys in list order, pageType as its rawValue and components
 * through the same nested adapter used for reading.
 */
package app.graphql.adapter

import app.components.PageTypeKind
import app.queries.SearchQuery.OnSearchResultPage
import app.queries.SearchQuery.Component as TypedNodeWithTracking
import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object PageAdapter3 {
  /**
   * Each name's position is the index the when branches below match, so reordering the list means
   * renumbering them.
   */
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
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        // title uses the nullable adapter and is never checked, so a null or missing title yields
        // null.
        2 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          // pageType is read as a raw string and compared with each PageTypeKind rawValue. A
          // string with no matching entry becomes UNKNOWN__ rather than an error.
          val pageTypeName = reader.nextString()!!
          pageType = PageTypeKind.entries.firstOrNull { it.rawValue == pageTypeName }
            ?: PageTypeKind.UNKNOWN__
        }
        // components may be null and may hold null entries. Each element is buffered so
        // TypedNodeWithTrackingAdapter can rewind inside its own object.
        4 -> components = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedNodeWithTrackingAdapter,true)))).fromJson(reader, customScalarAdapters) as List<TypedNodeWithTracking?>?
        else -> {
          // Only __typename, id and pageType are required. Each makes missingField throw when
          // still null here.
          if (typename == null) {
            missingField(reader, "__typename")
          }
          if (id == null) {
            missingField(reader, "id")
          }
          if (pageType == null) {
            missingField(reader, "pageType")
          }
          return OnSearchResultPage(typename, id, title, pageType, components)
        }
      }
    }
  }

  fun writePage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchResultPage) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("pageType")
    writer.value(value.pageType.rawValue)
    writer.name("components")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedNodeWithTrackingAdapter,true)))).toJson(writer, customScalarAdapters, value.components)
  }
}
