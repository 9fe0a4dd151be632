/*
 * Carries a video progress value together with its __typename through JSON, reading the same
 * object twice: once for the typename and once, after rewinding, for the progress fields.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes MediaPlayerData.Progress2 as one JSON object: a __typename field plus the
 * fields that VideoProgressAdapter handles.
 */
object TypenameObjectAdapter : Adapter<MediaPlayerData.Progress2> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : MediaPlayerData.Progress2 {
        var typeName : String? = null

        while(true) {
            when(reader.selectName(TypenameObjectAdapter.responseNames)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // Rewinding to the object's start lets VideoProgressAdapter read every field again,
        // including those the loop above passed over.
        reader.rewind()
        val progress = VideoProgressAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws, so a Progress2 is never built without a typename.
        if (typeName == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        return MediaPlayerData.Progress2(typeName, progress)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPlayerData.Progress2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        // VideoProgressAdapter writes its fields into the object already opened, right after
        // __typename.
        VideoProgressAdapter.toJson(writer, customScalarAdapters, value.progress)

    }
}
