/*
 * Builds Banner2.BannerTrackingData from one JSON object read twice. The first pass reads
 * __typename; after a rewind, DataPerTriggerAdapter reads the whole object for ebaTrackingData.
 * toJson writes __typename and lets that adapter add its fields to the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.Banner2.BannerTrackingData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter4: Adapter<Banner2.BannerTrackingData> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerTrackingData {
      var __typename: String? = null
      while(true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Returns the reader to the start of this object so the second pass sees every field;
      // without it, DataPerTriggerAdapter would start where the loop stopped.
      reader.rewind()
      val _ebaTrackingData: EbaTrackingData = DataPerTriggerAdapter.fromJson(reader, customScalarAdapters)
      // __typename is required, and missingField raises an error if the first pass never found it.
      return BannerTrackingData(typename = __typename ?: missingField(reader, "__typename"),
                                ebaTrackingData = _ebaTrackingData)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerTrackingData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      DataPerTriggerAdapter.toJson(writer, customScalarAdapters, value.ebaTrackingData)
   }

}
