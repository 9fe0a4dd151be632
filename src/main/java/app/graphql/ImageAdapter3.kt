/*
 * Reads and writes Image2 from an object with optional templateUrl and focusPoint fields, and
 * hands focusPoint to the FocusPointAdapter nested in ImageFragmentAdapter. No field is required,
 * so absent or JSON-null values leave null in the result.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.adapters.ImageFragmentAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object ImageAdapter3 : Adapter<Image2> {
  val RESPONSE_NAMES = listOf(
      "templateUrl",
      "focusPoint"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
    var templateUrl: String? = null
    var focusPoint: Image2.FocusPoint? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // focusPoint goes through a buffered ObjectAdapter, so FocusPointAdapter gets the whole
        // object buffered first.
        1 -> focusPoint = ObjectAdapter(ImageFragmentAdapter.FocusPointAdapter, true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no missingField checks, an empty object {} gives Image2(null, null).
    return Image2(templateUrl, focusPoint)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Image2) {
    writer.name("templateUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    writer.name("focusPoint")
    // This mirrors the reading chain, buffered and nullable, so a written focusPoint, null
    // included, reads back the same way.
    ObjectAdapter(ImageFragmentAdapter.FocusPointAdapter, true).nullable()
        .toJson(writer, customScalarAdapters, value.focusPoint)
  }
}
