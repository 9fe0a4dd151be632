package app.graphql.adapter

import app.queries.SearchQuery.OnSearchResultPage
import app.queries.SearchQuery.PageSearch
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.k_2
import uh.JsonReader
import uh.JsonWriter

/**
 * The value of __typename decides whether SearchResultPage fields are read at all.
 */
internal object SearchResultAdapter : Adapter<PageSearch> {
  private val FIELD_NAMES = listOf("__typename")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageSearch) {
    writer.M1("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    value.onSearchResultPage?.let { onSearchResultPage ->
      PageAdapter3.writePage(writer, customScalarAdapters, onSearchResultPage)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageSearch {
    var onSearchResultPage: OnSearchResultPage? = null
    var typename:String?=null
    while (true ){
      when (reader.u1(FIELD_NAMES)) {
        0-> typename= Adapters.a.fromJson(reader, customScalarAdapters) as String
        else->{
          // Throws IllegalStateException when the object had no __typename.
          checkNotNull(typename){
            "__typename was not found"
          }
          val match = k_2.c("SearchResultPage")
          // Only "SearchResultPage", judged together with customScalarAdapters.b and .c, fills
          // onSearchResultPage. Other types keep it null.
          if (k_2.a(match,
            customScalarAdapters.b,typename,customScalarAdapters.c)) {
               reader.i()
               // readPage also requires __typename, so it has to see the object from its start.
               onSearchResultPage=PageAdapter3.readPage(reader,customScalarAdapters)
          }
          return PageSearch(typename, onSearchResultPage)
        }
      }
    }

  }
}
