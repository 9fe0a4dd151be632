/*
 * Converts PodcastEpisodePlaylistItem.Image2, an object with a single optional templateUrl string.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object TemplateAdapter : Adapter<PodcastEpisodePlaylistItem.Image2> {
  val RESPONSE_NAMES = listOf("templateUrl")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PodcastEpisodePlaylistItem.Image2,
  ) {
    writer.name("templateUrl")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): PodcastEpisodePlaylistItem.Image2 {
    var templateUrl: String? = null
    // Only index 0 is known, so any other selectName result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> templateUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Nothing is required, so a missing or null templateUrl gives Image2(templateUrl = null)
    // without an error.
    return PodcastEpisodePlaylistItem.Image2(
      templateUrl = templateUrl,
    )
  }
}
