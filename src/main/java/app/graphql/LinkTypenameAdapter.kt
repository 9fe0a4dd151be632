/*
 * Converts RadioFragmentPlaylistItem.TrackingData by reading or writing __typename here and
 * passing ebaTrackingData to DataPerTriggerAdapter's readData and writeData over the same JSON
 * object. fromJson rewinds after taking the typename so that DataPerTriggerAdapter starts from the
 * object's first key. toJson writes __typename first and then the fragment's keys, with no extra
 * object around them.
 */
package app.graphql

import app.graphql.RadioFragmentPlaylistItem.TrackingData

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LinkTypenameAdapter : Adapter<TrackingData> {
    val typenameOnly = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackingData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TrackingData {
        var typeName: String? = null
        // Only __typename is selected, so any other result from selectName stops the loop.
        while (true) {
            when (reader.selectName(typenameOnly)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val ebaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
        // missingField raises an error when __typename was absent.
        return TrackingData(
            __typename = typeName ?: missingField(reader, "__typename"),
            ebaTrackingData = ebaTrackingData,
        )
    }
}
