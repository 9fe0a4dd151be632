/*
 * Converts ImageBillboard.TrackingData to and from JSON. Reading takes only __typename, rewinds,
 * and lets DataPerTriggerAdapter read the tracking payload from the same object; writing emits
 * __typename and then lets that adapter append its fields.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.ImageBillboard as ImageBillboard2

import java.io.IOException

object TypenamedTrackingDataAdapter : com.apollographql.apollo.api.Adapter<ImageBillboard2.TrackingData> {

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageBillboard2.TrackingData {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the nested adapter reads the same object
        reader.rewind()
        // The payload is read after the rewind, so DataPerTriggerAdapter can select any field of
        // the object from its start.
        val trackingData = DataPerTriggerAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
            throw NullPointerException()
        }
        return ImageBillboard2.TrackingData(
            __typename = typename,
            ebaTrackingData = trackingData,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageBillboard2.TrackingData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No separate name precedes the payload, so its fields share the object with __typename,
        // mirroring how fromJson reads them.
        DataPerTriggerAdapter.toJson(writer, customScalarAdapters, value.ebaTrackingData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
