/*
 * Converts VodPlaylist.TrackingData, whose JSON object holds __typename plus the fields of
 * ebaTrackingData, which DataPerTriggerAdapter reads and writes.
 */
package app.graphql

import com.apollographql.apollo.api.*

object TypenameWithNestedAdapter : com.apollographql.apollo.api.Adapter<VodPlaylist.TrackingData> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: VodPlaylist.TrackingData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // writeData appends the fields of ebaTrackingData to the same object instead of nesting
        // them under a key.
        DataPerTriggerAdapter.apply {
            writeData(writer, customScalarAdapters, value.ebaTrackingData)
        }
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): VodPlaylist.TrackingData {
        var typename: String? = null
        loop@while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object again.
        reader.rewind()

        // After the rewind, readData starts at the object's first field, so __typename is visible
        // to it as well.
        val ebaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)

        // Checked after readData, so a missing __typename surfaces only once the fragment has been
        // read.
        if (typename == null) com.apollographql.apollo.api.missingField(reader, "__typename")

        return VodPlaylist.TrackingData(typename, ebaTrackingData)
    }
}
