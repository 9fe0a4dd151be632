/*
 * Converts Button2.TrackingData between JSON and Kotlin, where __typename and the eba tracking
 * fields share one JSON object. fromJson picks out __typename, rewinds, and lets
 * DataPerTriggerAdapter read the whole object again; a missing __typename fails through
 * missingField. toJson writes __typename, then lets that same adapter write the rest.
 */
package app.graphql

import app.graphql.Button2 as Button
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ButtonAdapter : Adapter<Button.TrackingData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Button.TrackingData {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The scan stops at the first name other than __typename, so the reader goes back to the
    // object start before the second read.
    reader.rewind()
    val ebaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
    return Button.TrackingData(
      __typename = __typename ?: missingField(reader, "__typename"),
      ebaTrackingData = ebaTrackingData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Button.TrackingData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
