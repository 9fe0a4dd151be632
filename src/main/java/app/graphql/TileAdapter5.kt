/*
 * Reads and writes RadioFragmentPlaylistItem, used here as Tile2, whose four fields are all
 * optional. It parses the title and hands image, trackingData and action to nested object
 * adapters. Each nested adapter is wrapped by ObjectAdapter and made nullable, so a JSON null
 * becomes a Kotlin null. fromJson and toJson use the same adapter setup for each field, so the
 * output keeps the shape of the input.
 */
package app.graphql

import app.graphql.RadioFragmentPlaylistItem as Tile2

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TileAdapter5 : a_2<Tile2> {
  /**
   * List positions are the branch numbers in fromJson: title 0, image 1, trackingData 2, action 3.
   */
  private val RESPONSE_NAMES = listOf("title", "image", "trackingData", "action")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): Tile2 {
    var title: String? = null
    var image: Tile2.Image? = null
    var trackingData: Tile2.TrackingData? = null
    var action: Tile2.Action? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter chain is created anew on each call. Image uses false while trackingData and
        // action use true, which tells ObjectAdapter whether to buffer the nested object before
        // handing it on.
        1 -> image = i0_2(TemplateUrlAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        2 -> trackingData = i0_2(LinkTypenameAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        3 -> action = i0_2(ActionAdapter7, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so any field missing from the JSON stays null rather than failing.
    return Tile2(
      title = title,
      image = image,
      trackingData = trackingData,
      action = action,
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Tile2) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("image")
    // The flags here must match those in fromJson so that each field uses the same ObjectAdapter
    // setup in both directions.
    i0_2(TemplateUrlAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("trackingData")
    i0_2(LinkTypenameAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
    writer.name("action")
    i0_2(ActionAdapter7, true).nullable().toJson(writer, customScalarAdapters, value.action)
  }
}
