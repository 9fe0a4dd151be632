package app.graphql

import qh.Adapter
import qh.CustomScalarAdapters
import qh.NullableStringAdapter
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

/**
 * Nothing is required: an absent templateUrl stays null, and a repeated key keeps the last value
 * read.
 */
object TemplateUrlAdapter : Adapter<ImageModel.Image2> {
  @JvmField val NAMES: List<String> = e_2.i("templateUrl")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageModel.Image2 {
    var templateUrl: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ImageModel.Image2(templateUrl = templateUrl)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageModel.Image2
  ) {
    // The key is written even when templateUrl is null.
    writer.name("templateUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }
}
