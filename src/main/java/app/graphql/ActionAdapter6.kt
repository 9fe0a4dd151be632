/*
 * Converts a VodPlaylist.CimMediaTrackingData to and from JSON. It reads the object's __typename
 * first, then hands the same JSON object to OverridesAdapter for the remaining fields. Writing
 * shares one object the same way: toJson writes __typename, and OverridesAdapter adds its fields
 * beside it.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ActionAdapter6 : a_2<VodPlaylist.CimMediaTrackingData> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): VodPlaylist.CimMediaTrackingData {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns the reader to the start of the object, so OverridesAdapter sees every
        // field, including any passed while looking for __typename.
        reader.rewind()
        val cimMediaTrackingData = OverridesAdapter.fromJson(reader, customScalarAdapters)

        return VodPlaylist.CimMediaTrackingData(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            cimMediaTrackingData = cimMediaTrackingData
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: VodPlaylist.CimMediaTrackingData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OverridesAdapter.toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }
}
