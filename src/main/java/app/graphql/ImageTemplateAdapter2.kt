/*
 * Reads and writes EpisodeTile.Image2, whose only field, templateUrl, is optional and may be null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ImageTemplateAdapter2 : Adapter<EpisodeTile.Image2> {
  val RESPONSE_NAMES = listOf("templateUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EpisodeTile.Image2 {
    var templateUrl: String? = null
    // The loop stops at the first selectName result that is not 0; with no required field, an
    // object without templateUrl returns Image2(null) rather than failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EpisodeTile.Image2(templateUrl)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EpisodeTile.Image2) {
    writer.name("templateUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }
}
