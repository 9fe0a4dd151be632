/*
 * Reads and writes Mode, whose only field is a nullable streamId string. The value is copied under
 * the name streamId in both directions.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import app.graphql.StoryPlayer.Mode

object StreamIdAdapter : a_2<Mode> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Mode {
    var streamId: String? = null
    // A missing streamId and a JSON null both leave the field null. If the name repeats, the last
    // value wins.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      streamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return Mode(
      streamId = streamId,
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: Mode,
  ) {
    writer.name("streamId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamId)
  }

  val RESPONSE_NAMES: List<String> = listOf("streamId")
}
