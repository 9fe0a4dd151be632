/*
 * Converts a JSON object with two required string fields into ContentTile.BrandLogo and back,
 * handling only the fields and leaving the enclosing braces to whatever adapter wraps it.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ColorPairAdapter : Adapter<ContentTile.BrandLogo> {
  val RESPONSE_NAMES = listOf(
      "colorOnColor",
      "mono"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentTile.BrandLogo {
    var colorOnColor: String? = null
    var mono: String? = null
    while (true) {
      // selectName gives the index in RESPONSE_NAMES of the next known field, so input order does
      // not matter: {"mono":"a","colorOnColor":"b"} yields 1, then 0, and builds BrandLogo("b",
      // "a"); any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> colorOnColor = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mono = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so after these two checks both values are non-null for the constructor.
    if (colorOnColor == null) missingField(reader, "colorOnColor")
    if (mono == null) missingField(reader, "mono")
    return ContentTile.BrandLogo(colorOnColor, mono)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ContentTile.BrandLogo) {
    writer.name("colorOnColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.colorOnColor)
    writer.name("mono")
    StringAdapter.toJson(writer, customScalarAdapters, value.mono)
  }
}
