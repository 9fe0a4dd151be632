/*
 * Reads and writes ContentTile.TrackingData, which pairs __typename with a fragment handled by
 * DataPerTriggerAdapter, imported here as EbaTrackingDataAdapter. fromJson takes __typename in a
 * first pass, rewinds, and has the fragment adapter read the same object again, storing its result
 * as ebaTrackingData; __typename is required.
 */
package app.graphql

import app.graphql.DataPerTriggerAdapter as EbaTrackingDataAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedContentAdapter : Adapter<ContentTile.TrackingData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ContentTile.TrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_123)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // As with the other rewinding adapters, the reader must be buffered for rewind to work,
        // and the fragment adapter reads the object from its first field, __typename included.
        val data = EbaTrackingDataAdapter.fromJson(reader, customScalarAdapters)
        return ContentTile.TrackingData(
            __typename = __typename ?: missingField(reader, "__typename"),
            ebaTrackingData = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentTile.TrackingData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name comes before this call, so the fragment's fields land in the same object right
        // after __typename.
        EbaTrackingDataAdapter.toJson(writer, customScalarAdapters, value.ebaTrackingData)
    }

    private val RESPONSE_NAMES_123: List<String> = listOf(
        "__typename",
    )
}
