/*
 * Maps a PrimaryMeta to and from JSON, handling __typename here and passing metaData to
 * NumericValueAdapter over the same object. Reading must run the typename loop, then rewind, then
 * NumericValueAdapter.fromReader, since the loop has already moved the reader past keys that the
 * fragment needs.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object WrappedTypenameAdapter : Adapter<PrimaryMeta> {
    val typenameOnly = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrimaryMeta,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        // Writes the fragment's keys after __typename, inside the object the caller has already
        // opened.
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PrimaryMeta {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(typenameOnly)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
        return PrimaryMeta(
            typeName = typeName ?: missingField(reader, "__typename"),
            metaData = metaData,
        )
    }
}
