/*
 * Converts RadioFragmentTile.Image2 to and from an object that holds a single nullable
 * templateUrl.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TemplateUrlAdapter12 : Adapter<RadioFragmentTile.Image2> {
  val RESPONSE_NAMES = listOf("templateUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RadioFragmentTile.Image2 {
    var templateUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check here, so an absent templateUrl and a JSON-null one both yield
    // Image2 with null.
    return RadioFragmentTile.Image2(templateUrl)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RadioFragmentTile.Image2) {
    // The key is always written, as JSON null when templateUrl is null, so the output never drops
    // the field.
    writer.name("templateUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }
}
