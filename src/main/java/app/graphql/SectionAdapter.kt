/*
 * Converts a StaticTileList.TrackingData to and from one JSON object that holds __typename beside
 * the tracking fields. fromJson collects __typename, rewinds to the start of the object, and has
 * DataPerTriggerAdapter.readData read it again into ebaTrackingData. toJson writes __typename and
 * then calls DataPerTriggerAdapter.writeData on the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SectionAdapter : Adapter<StaticTileList.TrackingData> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticTileList.TrackingData {
    var typeName: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The rewind is required because the name loop has already moved through the object;
    // __typename is checked by missingField only after readData returns.
    reader.rewind()
    val sharedEbaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
    return StaticTileList.TrackingData(
      __typename = typeName ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      ebaTrackingData = sharedEbaTrackingData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StaticTileList.TrackingData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }
}
