package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object ChatAdapter : a_2<Chat2> {
  override fun b(reader: f_2, customScalarAdapters: w_2): Chat2 {
    var title: String? = null
    var chatId: String? = null
    var chatUrl: String? = null
    var expires: Any? = null
    var trackingData: Chat2.TrackingData? = null
    while (true) {
      // Branch numbers follow RESPONSE_NAMES order. Reordering that list without the branches
      // would put values into the wrong fields.
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> title = b_2.f.b(reader, customScalarAdapters)
        1 -> chatId = b_2.a.b(reader, customScalarAdapters)
        2 -> chatUrl = b_2.a.b(reader, customScalarAdapters)
        3 -> expires = b_2.i.b(reader, customScalarAdapters)
        4 -> trackingData = b_2.b(i0_2(NumericValueAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only chatId and chatUrl fall back to av.f_2.Q. title, expires and trackingData may stay
    // null.
    return Chat2(
      title = title,
      chatId = chatId ?: av.f_2.Q(reader, "chatId"),
      chatUrl = chatUrl ?: av.f_2.Q(reader, "chatUrl"),
      expires = expires,
      trackingData = trackingData,
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: Chat2) {
    // Every key is written, even when its value is null.
    writer.M1("title")
    b_2.f.a(writer, customScalarAdapters, value.title)
    writer.M1("chatId")
    b_2.a.a(writer, customScalarAdapters, value.chatId)
    writer.M1("chatUrl")
    b_2.a.a(writer, customScalarAdapters, value.chatUrl)
    writer.M1("expires")
    b_2.i.a(writer, customScalarAdapters, value.expires)
    writer.M1("trackingData")
    b_2.b(i0_2(NumericValueAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
  }

  val RESPONSE_NAMES = listOf("title", "chatId", "chatUrl", "expires", "trackingData")
}
