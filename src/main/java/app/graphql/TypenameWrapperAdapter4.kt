/*
 * Reads a radio program tile's secondary meta entry as its __typename plus the fields
 * NumericValueAdapter reads from the same JSON object. Writing emits the typename and then those
 * fields, without opening a new object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWrapperAdapter4 : Adapter<RadioProgramTile.SecondaryMeta> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadioProgramTile.SecondaryMeta {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Going back to the object's start is required because the name loop has already moved
        // past every field NumericValueAdapter needs.
        reader.rewind()
        val metaData = NumericValueAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws only after metaData is built, so a missing __typename still costs a
        // full fragment read.
        return RadioProgramTile.SecondaryMeta(
            __typename = __typename ?: missingField(reader, "__typename"),
            metaData = metaData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadioProgramTile.SecondaryMeta) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NumericValueAdapter.toJson(writer, customScalarAdapters, value.metaData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
