/*
 * Adapter for a ContentTile image, reached here under the alias ImageModel, that reads and writes
 * only its templateUrl.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.ContentTile as ImageModel

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter


object TemplateUrlAdapter14 : Adapter<ImageModel.Image> {
  @JvmField val NAMES: List<String> = listOf("templateUrl")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageModel.Image {
    var templateUrl: String? = null
    while (true) {
      // Every other name in the object is skipped by selectName, and the loop ends when it returns
      // -1.
      when (reader.selectName(NAMES)) {
        0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // templateUrl is optional: absent or null leaves it null, and toJson then writes a JSON null
    // under the name.
    return ImageModel.Image(templateUrl = templateUrl)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageModel.Image
  ) {
    writer.name("templateUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }
}
