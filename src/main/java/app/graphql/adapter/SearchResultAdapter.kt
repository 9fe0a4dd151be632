/*
 * Reads the page search of the search query. It takes __typename first; when the type evaluates as
 * SearchResultPage, it rewinds and PageAdapter3 reads the full page into onSearchResultPage.
 * toJson writes __typename and, when the page is present, lets PageAdapter3 write the page's
 * fields.
 */
package app.graphql.adapter

import app.queries.SearchQuery.OnSearchResultPage
import app.queries.SearchQuery.PageSearch
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object SearchResultAdapter : Adapter<PageSearch> {
  /**
   * Only __typename is looked up here; PageAdapter3 reads the remaining keys after the rewind.
   */
  private val FIELD_NAMES = listOf("__typename")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageSearch) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onSearchResultPage?.let { onSearchResultPage ->
      PageAdapter3.writePage(writer, customScalarAdapters, onSearchResultPage)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageSearch {
    var onSearchResultPage: OnSearchResultPage? = null
    var typename:String?=null
    while (true ){
      when (reader.selectName(FIELD_NAMES)) {
        0-> typename= Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else->{
          // A missing __typename fails here with an IllegalStateException carrying this message,
          // before any page data is read.
          checkNotNull(typename){
            "__typename was not found"
          }
          val match = possibleTypes("SearchResultPage")
          // Only "SearchResultPage", judged together with customScalarAdapters.falseVariables and .c, fills
          // onSearchResultPage. Other types keep it null.
          if (match.evaluate(
            customScalarAdapters.falseVariables,typename,customScalarAdapters.deferredFragmentIdentifiers, null)) {
               // PageAdapter3.readPage reads __typename and the other four keys itself, so it
               // needs the reader back at the first key of the object.
               reader.rewind()
               onSearchResultPage=PageAdapter3.readPage(reader,customScalarAdapters)
          }
          // For example, typename "GamePage" returns PageSearch("GamePage", null).
          return PageSearch(typename, onSearchResultPage)
        }
      }
    }

  }
}
