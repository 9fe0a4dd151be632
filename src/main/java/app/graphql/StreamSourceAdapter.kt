/*
 * Reads and writes StreamSource, the alias for VodPlaylist.WatchAction, as JSON. fromJson gathers
 * three strings and two nested tracking objects by name, in any order, then builds the object.
 * toJson writes the same five names in fixed order. Every field is nullable, so a missing or null
 * field yields null rather than an error.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.VodPlaylist.WatchAction as StreamSource
import app.graphql.VodPlaylist.CimMediaTrackingData as MediaTrackingData
import app.graphql.VodPlaylist.TrackingData as TrackingDataHolder
import app.graphql.ActionAdapter6 as CimTrackingAdapter
import app.graphql.TypenameWithNestedAdapter as TrackingDataAdapter

object StreamSourceAdapter : com.apollographql.apollo.api.Adapter<StreamSource> {
    /**
     * Indexes in this list match the when branches in fromJson.
     */
    val FIELD_NAMES: List<String> = listOf("streamId", "videoUrl", "avodUrl", "cimMediaTrackingData", "trackingData")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): StreamSource {
        var streamId: String? = null
        var videoUrl: String? = null
        var avodUrl: String? = null
        var cimMediaTrackingData: MediaTrackingData? = null
        var trackingData: TrackingDataHolder? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> streamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> videoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avodUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nested object is decoded by CimTrackingAdapter inside an ObjectAdapter
                // created with true. nullable() turns a JSON null into null instead of handing it
                // to that adapter.
                3 -> cimMediaTrackingData = com.apollographql.apollo.api.ObjectAdapter(CimTrackingAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                // Same wrapping as the branch above, but decoded by TrackingDataAdapter.
                4 -> trackingData = com.apollographql.apollo.api.ObjectAdapter(TrackingDataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No missingField check is made, so absent fields simply stay null.
        return StreamSource(streamId, videoUrl, avodUrl, cimMediaTrackingData, trackingData)
    }

    /**
     * The nested tracking fields use the same ObjectAdapter and nullable wrapping as fromJson, so
     * written output has the shape fromJson expects.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: StreamSource) {
        writer.name("streamId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamId)
        writer.name("videoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
        writer.name("avodUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avodUrl)
        writer.name("cimMediaTrackingData")
        com.apollographql.apollo.api.ObjectAdapter(CimTrackingAdapter, true).nullable().toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
        writer.name("trackingData")
        com.apollographql.apollo.api.ObjectAdapter(TrackingDataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
    }
}
