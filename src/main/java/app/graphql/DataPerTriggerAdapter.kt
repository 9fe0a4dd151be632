/*
 * Converts EbaTrackingData, a nullable data string plus a nullable list of per-trigger entries, to
 * and from JSON. readData and writeData do the work, and fromJson and toJson only delegate to
 * them. The typename adapters for tracking data call readData and writeData directly on an object
 * they are already reading or writing.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.EbaTrackingData.PerTrigger as TemplateData
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object DataPerTriggerAdapter : a_2<EbaTrackingData> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      EbaTrackingData = readData(reader, customScalarAdapters)

  fun readData(reader: f_2, customScalarAdapters: w_2): EbaTrackingData {
    var data: String? = null
    var perTrigger: List<TemplateData>? = null
    while (true) {
      // Index 0 is data and 1 is perTrigger, following RESPONSE_NAMES order. Any other result
      // returns what has been read so far, so an absent field stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          perTrigger = i0_2(TemplateDataAdapter, false).list().nullable().fromJson(reader, customScalarAdapters)
        }
        else -> {
          return EbaTrackingData(
            data = data,
            perTrigger = perTrigger,
          )
        }
      }
    }
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: EbaTrackingData,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  fun writeData(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: EbaTrackingData,
  ) {
    writer.name("data")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    writer.name("perTrigger")
    i0_2(TemplateDataAdapter, false).list().nullable().toJson(writer, customScalarAdapters, value.perTrigger)
  }

  /**
   * Reordering this list changes the indexes that readData switches on.
   */
  val RESPONSE_NAMES: List<String> = listOf("data", "perTrigger")
}
