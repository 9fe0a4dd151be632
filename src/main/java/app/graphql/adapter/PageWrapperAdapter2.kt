/*
 * Top-level data adapter for StoryPageQuery. It reads and writes only the optional "page" field
 * and hands that object to StoriesPageAdapter through a nullable ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ObjectAdapter
import com.apollographql.apollo.api.nullable
import app.queries.StoryPageQuery

object PageWrapperAdapter2 : Adapter<StoryPageQuery.Data> {

  val RESPONSE_NAMES = listOf("page")

  /**
   * Returns Data with a null page if the key is missing or null. Any other key stops the loop at
   * once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryPageQuery.Data {
    var page: StoryPageQuery.Page2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> page = nullable(ObjectAdapter(StoriesPageAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StoryPageQuery.Data(
      page= page
    )
  }

  /**
   * Always writes the page key, with a JSON null when value.page is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryPageQuery.Data) {
      writer.name("page")
      nullable(ObjectAdapter(StoriesPageAdapter, true)).toJson(writer, customScalarAdapters, value.page)
  }

}
