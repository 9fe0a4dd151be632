/*
 * Reads and writes a podcast episode's ListenAction: four optional strings plus two optional
 * tracking objects handled by DetailAdapter and TrackAdapter. fromJson fills one local per known
 * key, in whatever order the keys arrive, and leaves unseen keys null; toJson writes all six keys
 * in the fixed order of RESPONSE_NAMES, nulls included.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object PodcastTrackingAdapter : Adapter<PodcastEpisodePlaylistItem.ListenAction> {
  /**
   * Each name's position is the index matched by the when branches in fromJson, so reordering or
   * inserting a name here needs the same change there.
   */
  val RESPONSE_NAMES: List<String> = listOf("streamId",
      "podcastProgramTitle", "podcastEpisodeTitle", "podcastEpisodeLink", "cimMediaTrackingData",
      "trackingData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PodcastEpisodePlaylistItem.ListenAction  {
    var streamId: String? = null
    var podcastProgramTitle: String? = null
    var podcastEpisodeTitle: String? = null
    var podcastEpisodeLink: String? = null
    var cimMediaTrackingData: PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment? = null
    var trackingData: PodcastEpisodePlaylistItem.TrackingData? = null
    // Any selectName result outside 0 to 5 ends the loop, so only these six keys are ever stored.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> streamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> podcastProgramTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> podcastEpisodeTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> podcastEpisodeLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // true reads each tracking object into a buffer first, so its adapter may rewind within
        // it; a JSON null yields null.
        4 -> cimMediaTrackingData =
            ObjectAdapter(DetailAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        5 -> trackingData = ObjectAdapter(TrackAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is checked for presence, so an empty object yields a ListenAction with every
    // property null.
    return PodcastEpisodePlaylistItem.ListenAction (
        streamId = streamId,
        podcastProgramTitle = podcastProgramTitle,
        podcastEpisodeTitle = podcastEpisodeTitle,
        podcastEpisodeLink = podcastEpisodeLink,
        cimMediaTrackingData = cimMediaTrackingData,
        trackingData = trackingData
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PodcastEpisodePlaylistItem.ListenAction
  ) {
    // Every key is written even when its value is null, so the output always carries all six
    // names.
    writer.name("streamId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamId)
    writer.name("podcastProgramTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.podcastProgramTitle)
    writer.name("podcastEpisodeTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.podcastEpisodeTitle)
    writer.name("podcastEpisodeLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.podcastEpisodeLink)
    writer.name("cimMediaTrackingData")
    ObjectAdapter(DetailAdapter, true).nullable().toJson(writer,
        customScalarAdapters, value.cimMediaTrackingData)
    writer.name("trackingData")
    ObjectAdapter(TrackAdapter, true).nullable().toJson(writer,
        customScalarAdapters, value.trackingData)
  }
}
