/*
 * Keeps the tracking data of a paginated tile list together with its GraphQL __typename when
 * converting to and from JSON; fromJson needs a reader that can rewind, because it reads the
 * object twice.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes PaginatedTileList.TrackingData as one JSON object: a __typename field plus the fields
 * that DataPerTriggerAdapter handles.
 */
object TypenameMetaAdapter : Adapter<PaginatedTileList.TrackingData> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PaginatedTileList.TrackingData {
        var typename : String? = null

        while(true) {
            when(reader.selectName(TypenameMetaAdapter.responseNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // The loop above only picks up __typename; rewinding to the object's start lets
        // DataPerTriggerAdapter.readData see all fields again.
        reader.rewind()
        val dataPerTrigger = DataPerTriggerAdapter.readData(reader, customScalarAdapters)

        // Checked after readData, so the test runs on a fully read object; missingField throws,
        // which lets typename be passed on as non-null.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        return PaginatedTileList.TrackingData(typename, dataPerTrigger)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedTileList.TrackingData) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The value read into the second constructor argument is written back from
        // ebaTrackingData, after __typename, into the same object.
        DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)

    }
}
