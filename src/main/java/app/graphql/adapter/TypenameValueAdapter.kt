/*
 * Maps JSON to ConfigQuery.TrackingData in two passes over the same object: first __typename,
 * then, after a rewind, DataPerTriggerAdapter.readData for the tracking data. toJson mirrors this
 * by writing __typename and then letting writeData add its fields to the same object.
 */
package app.graphql.adapter

import app.graphql.EbaTrackingData as Data
import app.graphql.DataPerTriggerAdapter
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.ConfigQuery

object TypenameValueAdapter : Adapter<ConfigQuery.TrackingData> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ConfigQuery.TrackingData {
    var __typename: String? = null
    var ebaTrackingData: Data? = null
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment is read whatever the typename, and before __typename is checked, so an error
    // inside readData surfaces first.
    reader.rewind()
    ebaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
    require(__typename != null) {
      missingField(reader,"__typename")
    }
    return ConfigQuery.TrackingData(
        __typename = __typename,
        ebaTrackingData = ebaTrackingData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigQuery.TrackingData) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }
}
