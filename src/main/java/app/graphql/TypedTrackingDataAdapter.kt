/*
 * Builds MediaPlayerData.MediaTrackingData from one JSON object read twice. A first pass takes
 * only __typename. The reader is then rewound, and DataPerTriggerAdapter reads the same object as
 * the tracking fragment. toJson mirrors this: it writes __typename, then the fragment's fields go
 * into the same object with no name of their own.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypedTrackingDataAdapter : Adapter<MediaPlayerData.MediaTrackingData> {

    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPlayerData.MediaTrackingData {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, starting over
        val ebaTrackingData = DataPerTriggerAdapter.fromJson(reader.apply { rewind() }, customScalarAdapters)

        if(typeName == null){
            missingField(reader, "__typename")
            throw NullPointerException()
        }

        return MediaPlayerData.MediaTrackingData(
            typeName = typeName,
            ebaTrackingData = ebaTrackingData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPlayerData.MediaTrackingData) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        DataPerTriggerAdapter.toJson(writer, customScalarAdapters, value.ebaTrackingData)
    }
}
