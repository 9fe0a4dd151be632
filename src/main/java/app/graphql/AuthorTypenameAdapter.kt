/*
 * Maps an AuthorMeta to and from JSON by handling __typename itself and passing the rest of the
 * same object to NumericValueAdapter. On reading it takes the typename first, rewinds the reader
 * and lets NumericValueAdapter read the whole object again, so the reader must support rewind.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AuthorTypenameAdapter : Adapter<AuthorMeta> {
    val typenameOnly = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorMeta,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // There is no beginObject or endObject here: the fragment's fields are written into the
        // object the caller has already opened.
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AuthorMeta {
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
        return AuthorMeta(
            typename = typeName ?: missingField(reader, "__typename"),
            metaData = metaData,
        )
    }
}
