package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader2
import uh.JsonWriter

object ListenActionAdapter2 : Adapter<PodcastEpisodePlaylistItem> {
  /**
   * Indices 0 and 1 here are the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf<String>("listenAction", "image")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PodcastEpisodePlaylistItem {
    // Neither field is required, so an empty object yields an item with both null.
    var listenAction: PodcastEpisodePlaylistItem.ListenAction? = null
    var image: PodcastEpisodePlaylistItem.Image2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listenAction =
            Adapters.nullable(ObjectAdapter(PodcastTrackingAdapter, false)).fromJson(reader,
                customScalarAdapters)
        // image is read through TemplateAdapter into Image2.
        1 -> image =
            Adapters.nullable(ObjectAdapter(TemplateAdapter, false)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return PodcastEpisodePlaylistItem(listenAction = listenAction, image = image)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PodcastEpisodePlaylistItem,
  ) {
    // Both keys are always written, null values included, in RESPONSE_NAMES order.
    writer.name("listenAction")
    Adapters.nullable(ObjectAdapter(PodcastTrackingAdapter, false)).toJson(writer,
        customScalarAdapters, value.listenAction)
    writer.name("image")
    Adapters.nullable(ObjectAdapter(TemplateAdapter, false)).toJson(writer, customScalarAdapters,
        value.image)
  }
}
