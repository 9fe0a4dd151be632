/*
 * Reads and writes a chat's trackingData object. __typename is read first, then the reader is
 * rewound and CommonAdapters reads the whole object again as the tracking-data fragment. Writing
 * puts __typename, then the fragment's fields, into the object the writer is in.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The chat fragment's trackingData: __typename plus the ebaTrackingData fragment, read from the
 * same object (as LazyTileListAdapter2 does for the lazy tile list).
 */
object ChatTrackingDataAdapter : Adapter<Chat.TrackingData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat.TrackingData {
    var __typename: String? = null
    // The loop stops at the first name other than __typename, so __typename is only found when it
    // comes before the other fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Must come before readData: it returns the reader to the start of the object so the fragment
    // sees all its fields.
    reader.rewind()
    val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
    // A missing __typename fails through missingField, which runs after the fragment has been
    // read.
    return Chat.TrackingData(
      __typename = __typename ?: missingField(reader, "__typename"),
      ebaTrackingData = ebaTrackingData,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat.TrackingData) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }
}
