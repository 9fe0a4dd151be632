/*
 * Converts LazyTileList.TrackingData, a __typename paired with fragment data that CommonAdapters
 * reads and writes. fromJson goes over the same JSON object twice. The first pass picks out only
 * __typename. After a rewind, CommonAdapters.readData parses the fragment's own fields from the
 * start. toJson writes __typename and then lets CommonAdapters.writeData append its fields to the
 * same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object LazyTileListAdapter2 : Adapter<LazyTileList.TrackingData> {
  /**
   * Only index 0 is recognised, so any other selectName result ends the first pass.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LazyTileList.TrackingData,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields go into the current object right after __typename, not under a key of
    // their own.
    CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): LazyTileList.TrackingData {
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

    // The check runs only after readData, so a missing __typename is reported once the fragment
    // has already been parsed.
    requireNotNull(typename) { missingField(reader, "__typename") }
    return LazyTileList.TrackingData(
      typename = typename,
      ebaTrackingData = ebaTrackingData,
    )
  }
}
