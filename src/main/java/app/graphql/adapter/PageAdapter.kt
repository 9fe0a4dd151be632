package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.EpgPageChannelNavigationQuery.Data
import app.queries.EpgPageChannelNavigationQuery.Page as Page2

/**
 * Reads and writes the Data root of EpgPageChannelNavigationQuery, whose only field is an optional
 * page handled by PageTypeAdapter.
 */
public object PageAdapter : com.apollographql.apollo.api.Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("page")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Data {
    var page: Page2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The page object is buffered before PageTypeAdapter sees it, so that adapter can rewind
        // within it. Both a JSON null and a missing page key give page = null.
        0 -> page = PageTypeAdapter.let { com.apollographql.apollo.api.ObjectAdapter(it,true) }.nullable().fromJson(reader,customScalarAdapters)
        else -> break@loop
      }
    }
    return Data(
      page = page
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: Data
  ) {
    writer.name("page")
    PageTypeAdapter.let { com.apollographql.apollo.api.ObjectAdapter(it, true) }.nullable().toJson(writer,customScalarAdapters,
        value.page)
  }
}
