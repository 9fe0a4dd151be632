/*
 * Converts one media mode object between JSON and MediaPlayerData.Mode. fromJson stores each known
 * key in a local chosen by its index in responseNames. It builds the value once the names run out
 * and requires __typename, active, label and token. toJson writes all eight keys in that same
 * order.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.MediaPlayerTokenAdapter as PlaceholderValueAdapter

object AdMediaItemAdapter : Adapter<MediaPlayerData.Mode> {
    /**
     * fromJson maps selectName's index to a field, with index 0 being __typename and 7 being
     * token, so this list and the when branches must change together.
     */
    val responseNames = listOf("__typename", "active", "label", "streamId", "adsUrl", "mediaTrackingData", "cimMediaTrackingData", "token")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MediaPlayerData.Mode {
        // Each local stays null until its key is read, and optional ones pass through as null. For
        // example, an object without streamId or adsUrl still builds, while one without label
        // fails in missingField.
        var typeName: String? = null
        var active: Boolean? = null
        var label: String? = null
        var streamId: String? = null
        var adsUrl: String? = null
        var mediaTrackingData: MediaPlayerData.MediaTrackingData? = null
        var cimMediaTrackingData: MediaPlayerData.CimMediaTrackingDataRef? = null
        var token: MediaPlayerData.Token2? = null
        // selectName skips keys not listed and returns -1 once the object has no more names, which
        // hits the else branch; a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> streamId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> adsUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The true flag buffers the nested object before the inner adapter reads it, so
                // that adapter may rewind over it.
                5 -> mediaTrackingData = Adapters.nullable(ObjectAdapter(TypedTrackingDataAdapter, true)).fromJson(reader, customScalarAdapters)
                6 -> cimMediaTrackingData = Adapters.nullable(ObjectAdapter(CimTrackingAdapter, true)).fromJson(reader, customScalarAdapters)
                // Unlike the tracking objects, the token is neither wrapped in nullable nor
                // buffered.
                7 -> token = ObjectAdapter(PlaceholderValueAdapter, false).fromJson(reader, customScalarAdapters)
                else -> return MediaPlayerData.Mode(
                    typeName = typeName ?: missingField(reader, "__typename"),
                    active = active ?: missingField(reader, "active"),
                    label = label ?: missingField(reader, "label"),
                    streamId = streamId,
                    adsUrl = adsUrl,
                    mediaTrackingData = mediaTrackingData,
                    cimMediaTrackingData = cimMediaTrackingData,
                    token = token ?: missingField(reader, "token")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MediaPlayerData.Mode,
    ) {
        // Every key is written even when its value is null, since the nullable adapters emit JSON
        // null; the caller opens the surrounding object.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("active")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("label")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("streamId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamId)
        writer.name("adsUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.adsUrl)
        writer.name("mediaTrackingData")
        Adapters.nullable(ObjectAdapter(TypedTrackingDataAdapter, true)).toJson(writer, customScalarAdapters, value.mediaTrackingData)
        writer.name("cimMediaTrackingData")
        Adapters.nullable(ObjectAdapter(CimTrackingAdapter, true)).toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
        writer.name("token")
        // The token is written as a nested JSON object.
        writer.beginObject()
        PlaceholderValueAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.endObject()
    }
}
