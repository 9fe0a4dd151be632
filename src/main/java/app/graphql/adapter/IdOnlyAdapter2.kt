package app.graphql.adapter

import app.queries.OnePlayerDataQuery.Livestream
import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Livestream carries only its id.
 */
internal object IdOnlyAdapter2 : Adapter<Livestream> {
  private val FIELD_NAMES = listOf("id")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Livestream) {
    writer.M1("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Livestream {
    var id: String? = null
    while (true) {
      when (reader.u1(FIELD_NAMES)) {
        // A JSON null here fails the String cast before the missing-field check is reached.
        0 -> id = Adapters.a.fromJson(reader, customScalarAdapters) as String
          else-> {
            // Reached only when no id key appeared in the object.
            if (id == null) {
              f_2.Q(reader,"id")
            }
            return Livestream(id)
          }
      }
    }
  }
}
