/*
 * Reads and writes a radio playlist item's mode: an optional stream id and an optional tracking
 * data object. Neither field is required, so an object with neither key yields a Mode holding two
 * nulls. Writing always emits both keys, nulls included.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StreamTrackingAdapter: Adapter<RadioFragmentPlaylistItem.Mode> {

    val fieldNames: List<String> = listOf(
        "streamId",
        "cimMediaTrackingData",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadioFragmentPlaylistItem.Mode {
        var streamId: String? = null
        var cimMediaTrackingData: RadioFragmentPlaylistItem.CimMediaTrackingData? = null
        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> streamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tracking object so that TypenamedComponentAdapter can
                // rewind within it, and nullable passes a JSON null through.
                1 -> cimMediaTrackingData = TypenamedComponentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are positional, so the Mode constructor's parameter order must stay
        // streamId first, then the tracking data.
        return RadioFragmentPlaylistItem.Mode(streamId, cimMediaTrackingData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadioFragmentPlaylistItem.Mode) {
        writer.name("streamId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamId)
        writer.name("cimMediaTrackingData")
        TypenamedComponentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }
}
