package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object TileAdapter5 : a_2<Tile2> {
  private val RESPONSE_NAMES = listOf("title", "image", "trackingData", "action")

  override fun b(reader: f_2, customScalarAdapters: w_2): Tile2 {
    var title: String? = null
    var image: Tile2.Image2? = null
    var trackingData: Tile2.TrackingData? = null
    var action: Tile2.Action2? = null

    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> title = b_2.f.b(reader, customScalarAdapters)
        // image uses false while trackingData and action use true; a and b must keep the same flag
        // per field or read and write diverge.
        1 -> image = b_2.b(i0_2(TemplateUrlAdapter4, false)).b(reader, customScalarAdapters)
        2 -> trackingData = b_2.b(i0_2(LinkTypenameAdapter, true)).b(reader, customScalarAdapters)
        3 -> action = b_2.b(i0_2(ActionAdapter7, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // All four fields are optional, so a missing key leaves null instead of failing.
    return Tile2(
      title = title,
      image = image,
      trackingData = trackingData,
      action = action,
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: Tile2) {
    writer.M1("title")
    b_2.f.a(writer, customScalarAdapters, value.title)
    writer.M1("image")
    b_2.b(i0_2(TemplateUrlAdapter4, false)).a(writer, customScalarAdapters, value.image)
    writer.M1("trackingData")
    b_2.b(i0_2(LinkTypenameAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
    writer.M1("action")
    b_2.b(i0_2(ActionAdapter7, true)).a(writer, customScalarAdapters, value.action)
  }
}
