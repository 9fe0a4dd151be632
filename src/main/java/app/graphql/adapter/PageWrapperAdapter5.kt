/*
 * Handles GamePageQuery's top-level data, whose one field is the optional page object.
 * GameWrapperAdapter reads and writes it through a buffered, nullable ObjectAdapter.
 */
package app.graphql.adapter

import app.queries.GamePageQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object PageWrapperAdapter5 : a_2<GamePageQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("page")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): GamePageQuery.Data {
    var page: GamePageQuery.Page2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffered mode reads the whole page object first, so GameWrapperAdapter can rewind within
        // it. A JSON null yields a null page.
        0 -> page = i0_2(GameWrapperAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without page also yields Data with page null.
    return GamePageQuery.Data(
      page = page
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: GamePageQuery.Data) {
    writer.name("page")
    i0_2(GameWrapperAdapter, true).nullable().toJson(writer, customScalarAdapters, value.page)
  }
}
