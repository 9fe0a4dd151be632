/*
 * Reads and writes OnePlayerDataQuery.RadioEpisode, whose only field is a required id string.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.OnePlayerDataQuery

object IdOnlyAdapter : Adapter<OnePlayerDataQuery.RadioEpisode> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnePlayerDataQuery.RadioEpisode {
    var id: String? = null
    // The loop runs while the next selected name is id; a repeated id overwrites the earlier
    // value.
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // An object without id, such as {}, fails here instead of producing a RadioEpisode with a null
    // id.
    require(id != null) {
      missingField(reader,"id")
    }
    return OnePlayerDataQuery.RadioEpisode(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerDataQuery.RadioEpisode) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
