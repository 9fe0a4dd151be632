/*
 * Handles the top-level data of OnePlayerDataQuery. Its single page field is read and written
 * through a nullable ObjectAdapter around PagePolymorphicAdapter, and the same adapter chain is
 * used in both directions so both sides handle page the same way.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.OnePlayerDataQuery

object PageWrapperAdapter4 : Adapter<OnePlayerDataQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("page")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnePlayerDataQuery.Data {
    // Stays null when the response has no page key, since the loop body then never runs.
    var page: OnePlayerDataQuery.Page2? = null
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      page = Adapters.nullable(ObjectAdapter(PagePolymorphicAdapter, true)).fromJson(reader, customScalarAdapters)
    }
    return OnePlayerDataQuery.Data(
        page = page
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerDataQuery.Data) {
    writer.name("page")
    Adapters.nullable(ObjectAdapter(PagePolymorphicAdapter, true)).toJson(writer, customScalarAdapters, value.page)
  }
}
