/*
 * Reads and writes PageInfo as a __typename plus listPageInfo data taken from the same JSON
 * object. The typename is read first. After rewinding, PageInfoAdapter.read consumes the object
 * again for listPageInfo. toJson writes __typename followed by PageInfoAdapter.write's output.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.PaginatedListItems.PageInfo
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TypenameRowAdapter : a_2<PageInfo> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): PageInfo {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // rewind so the fragment is read from the same object
    reader.rewind()
    val data = PageInfoAdapter.read(reader, customScalarAdapters)
    // If __typename never appeared, missingField throws. listPageInfo is whatever
    // PageInfoAdapter.read returned.
    return PageInfo(__typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), listPageInfo = data)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PageInfo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoAdapter.responseNames.also { PageInfoAdapter.write(writer, customScalarAdapters, value.listPageInfo) }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
