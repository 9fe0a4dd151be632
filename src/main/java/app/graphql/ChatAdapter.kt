/*
 * Reads and writes a Chat2 as a JSON object: fromJson fills five locals in whatever key order
 * arrives and then builds the value, while toJson writes every key in a fixed order, null values
 * included.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ChatAdapter : a_2<Chat2> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): Chat2 {
    var title: String? = null
    var chatId: String? = null
    var chatUrl: String? = null
    var expires: Any? = null
    var trackingData: Chat.TrackingData? = null
    while (true) {
      // The branch number is the key's index in RESPONSE_NAMES, so that list and these branches
      // must stay in the same order; the loop ends on any result outside 0 to 4.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> chatId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> chatUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> expires = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // Buffering is on for this nested object, so its adapter may rewind inside it; a JSON null
        // gives null.
        4 -> trackingData = i0_2(ChatTrackingDataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only chatId and chatUrl are required: if either key was absent, missingField throws rather
    // than building a partial Chat2.
    return Chat2(
      title = title,
      chatId = chatId ?: com.apollographql.apollo.api.missingField(reader, "chatId"),
      chatUrl = chatUrl ?: com.apollographql.apollo.api.missingField(reader, "chatUrl"),
      expires = expires,
      trackingData = trackingData,
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Chat2) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
    writer.name("chatUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatUrl)
    writer.name("expires")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)
    writer.name("trackingData")
    i0_2(ChatTrackingDataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
  }

  val RESPONSE_NAMES = listOf("title", "chatId", "chatUrl", "expires", "trackingData")
}
