/*
 * Carries SearchQuery's top-level pageSearch object between JSON and SearchQuery.Data. In both
 * directions it hands the object to SearchResultAdapter inside a buffered, nullable ObjectAdapter.
 */
package app.graphql.adapter

import app.queries.SearchQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object PageSearchFieldAdapter : a_2<SearchQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("pageSearch")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): SearchQuery.Data {
    var pageSearch: SearchQuery.PageSearch? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffering lets SearchResultAdapter move back within the object if it needs to, and
        // nullable turns a JSON null into a null pageSearch.
        0 -> pageSearch = i0_2(SearchResultAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // pageSearch stays null both when the field is absent and when it is JSON null.
    return SearchQuery.Data(
      pageSearch = pageSearch
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: SearchQuery.Data) {
    writer.name("pageSearch")
    i0_2(SearchResultAdapter, true).nullable().toJson(writer, customScalarAdapters, value.pageSearch)
  }
}
