/*
 * Converts a PodcastEpisodePlaylistItem to and from Apollo JSON with two nullable object fields.
 * listenAction is handled by PodcastTrackingAdapter and image by TemplateAdapter. Reading fills
 * whichever of the two names appear, and writing emits both names every time.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object ListenActionAdapter2 : Adapter<PodcastEpisodePlaylistItem> {
  /**
   * The indexes of this list drive the when branches below: 0 is listenAction and 1 is image.
   */
  val RESPONSE_NAMES = listOf<String>("listenAction", "image")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PodcastEpisodePlaylistItem {
    var listenAction: PodcastEpisodePlaylistItem.ListenAction? = null
    var image: PodcastEpisodePlaylistItem.Image2? = null
    // The loop ends at the first name outside RESPONSE_NAMES or at the end of the object. A
    // repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listenAction =
            Adapters.nullable(ObjectAdapter(PodcastTrackingAdapter, false)).fromJson(reader,
                customScalarAdapters)
        1 -> image =
            Adapters.nullable(ObjectAdapter(TemplateAdapter, false)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Neither field is required, so an object with neither name gives an item with both fields
    // null.
    return PodcastEpisodePlaylistItem(listenAction = listenAction, image = image)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PodcastEpisodePlaylistItem,
  ) {
    // Keys are written in RESPONSE_NAMES order, and a null field is still written under its name.
    writer.name("listenAction")
    Adapters.nullable(ObjectAdapter(PodcastTrackingAdapter, false)).toJson(writer,
        customScalarAdapters, value.listenAction)
    writer.name("image")
    Adapters.nullable(ObjectAdapter(TemplateAdapter, false)).toJson(writer, customScalarAdapters,
        value.image)
  }
}
