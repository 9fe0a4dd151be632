/*
 * Maps TitleArt, nested in ImageBillboard (imported as TitleArtFragment), to and from JSON with
 * two nullable strings, templateUrl and alt.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.ImageBillboard as TitleArtFragment

object ImageAdapter2 : com.apollographql.apollo.api.Adapter<TitleArtFragment.TitleArt> {
  /**
   * selectName gives the index in this list, which picks the branch in fromJson; reorder both
   * together.
   */
  val RESPONSE_KEYS = listOf("templateUrl", "alt")
  /**
   * Both keys are always written, with null for absent values.
   */
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TitleArtFragment.TitleArt) {
    writer.name("templateUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    writer.name("alt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
  }

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TitleArtFragment.TitleArt {
    var templateUrl: String? = null
    var alt: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves its field null rather than failing.
    return TitleArtFragment.TitleArt(
      templateUrl = templateUrl,
      alt = alt,
    )
  }
}
