/*
 * Converts MediaInfo.TrackingData, a __typename plus fragment data read and written by
 * CommonAdapters. Reading takes two passes over one object. The first pass collects __typename
 * only. The reader is then rewound so that readData sees every field again. On writing, the
 * fragment's fields follow __typename inside the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object MediaInfoAdapter3 : Adapter<MediaInfo.TrackingData> {
  /**
   * Holds a single name, so only index 0 is handled and any other result stops the first pass.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MediaInfo.TrackingData,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // writeData adds its fields inline after __typename, with no wrapping key.
    CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): MediaInfo.TrackingData {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)

    // A missing __typename fails here, after the fragment data has already been read.
    requireNotNull(typename) { missingField(reader, "__typename") }
    return MediaInfo.TrackingData(
      __typename = typename,
      ebaTrackingData = ebaTrackingData,
    )
  }
}
