/*
 * Reads and writes PodcastEpisodeTile.Image2 as a JSON object with one optional templateUrl field,
 * using Apollo's JsonReader and JsonWriter.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TemplateUrlAdapter2 : Adapter<PodcastEpisodeTile.Image2> {
  /**
   * selectName returns the position of a matched name in this list, so 0 below means templateUrl.
   */
  val NAMES = listOf("templateUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeTile.Image2  {
    var templateUrl: String? = null

    // Loops until selectName gives anything other than 0. If templateUrl never appears, it stays
    // null and Image2 is built with null.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> templateUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PodcastEpisodeTile.Image2(templateUrl)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PodcastEpisodeTile.Image2,
  ) {
    // A null templateUrl still goes through the nullable adapter rather than being skipped.
    writer.name("templateUrl")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }
}
