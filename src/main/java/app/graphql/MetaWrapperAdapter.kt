/*
 * Reads and writes MediaPlayerMetadata.PrimaryMeta, which pairs a __typename string with metadata
 * handled by NumericValueAdapter. Both live in one JSON object. Reading finds __typename, rewinds,
 * and lets NumericValueAdapter read the same object from its start. Writing emits __typename and
 * then NumericValueAdapter's fields.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object MetaWrapperAdapter : a_2<MediaPlayerMetadata.PrimaryMeta> {
    val TYPENAME_KEY: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): MediaPlayerMetadata.PrimaryMeta {
        var typeName: String? = null
        // The loop keeps the last __typename value it sees. Because it moves the reader forward,
        // the reader must support rewind for the step that follows.
        while (reader.selectName(TYPENAME_KEY) == 0) {
            typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the fragment's fields from the start of the object again.
        reader.rewind()
        val fragment = NumericValueAdapter.fromReader(reader, customScalarAdapters)
        // A missing __typename is reported only after the fragment has already been read.
        if (typeName == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        return MediaPlayerMetadata.PrimaryMeta(
            typeName = typeName,
            metaData = fragment,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: MediaPlayerMetadata.PrimaryMeta) {
        value as MediaPlayerMetadata.PrimaryMeta
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        val responseName: List<String> = NumericValueAdapter.responseNames
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
