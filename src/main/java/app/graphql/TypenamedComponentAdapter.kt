/*
 * Reads RadioFragmentPlaylistItem.CimMediaTrackingData in two passes over one JSON object: first
 * picking out the required __typename, then rewinding and letting OverridesAdapter read the same
 * object for cimMediaTrackingData. Writing emits __typename and then lets OverridesAdapter add its
 * fields to that object, so the caller must open and close it.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TypenamedComponentAdapter : a_2<RadioFragmentPlaylistItem.CimMediaTrackingData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): RadioFragmentPlaylistItem.CimMediaTrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the rewind, OverridesAdapter would start wherever the loop stopped and miss
        // fields that came earlier.
        reader.rewind()
        val cimMediaTrackingData = OverridesAdapter.fromJson(reader, customScalarAdapters)
        return RadioFragmentPlaylistItem.CimMediaTrackingData(
                __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                cimMediaTrackingData = cimMediaTrackingData
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: RadioFragmentPlaylistItem.CimMediaTrackingData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OverridesAdapter.toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }
}
