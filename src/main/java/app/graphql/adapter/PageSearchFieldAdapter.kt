package app.graphql.adapter

import app.queries.SearchQuery
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

public object PageSearchFieldAdapter : a_2<SearchQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("pageSearch")

  override fun b(reader: f_2, customScalarAdapters: w_2): SearchQuery.Data {
    var pageSearch: SearchQuery.PageSearch? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> pageSearch = b_2.b(i0_2(SearchResultAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // pageSearch is null when its key never appears in the object.
    return SearchQuery.Data(
      pageSearch = pageSearch
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: SearchQuery.Data) {
    writer.M1("pageSearch")
    // Same wrapping as in b so the written value reads back through SearchResultAdapter.
    b_2.b(i0_2(SearchResultAdapter, true)).a(writer, customScalarAdapters, value.pageSearch)
  }
}
