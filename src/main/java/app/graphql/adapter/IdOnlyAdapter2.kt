/*
 * Reads and writes a Livestream that carries only its id, which is required once the object ends.
 */
package app.graphql.adapter

import app.queries.OnePlayerDataQuery.Livestream
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object IdOnlyAdapter2 : Adapter<Livestream> {
  private val FIELD_NAMES = listOf("id")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Livestream) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Livestream {
    var id: String? = null
    while (true) {
      // Any index other than 0 ends reading. If id was not seen by then, missingField throws
      // instead of a Livestream being built.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
          else-> {
            if (id == null) {
              missingField(reader,"id")
            }
            return Livestream(id)
          }
      }
    }
  }
}
