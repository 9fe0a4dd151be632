/*
 * Reads secondary header metadata whose __typename sits beside the metadata fields in a single
 * object, and builds PageHeader2.SecondaryMeta from both. The reader makes two passes over that
 * object: the first collects __typename, and after rewind the second is made by
 * PaginatedItemAdapters for the remaining fields.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TypedMetaDataAdapter : Adapter<PageHeader2.SecondaryMeta> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageHeader2.SecondaryMeta {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // rewind so the meta data fields are read from the same object
        reader.rewind()
        val metaData = PaginatedItemAdapters.fromReader(reader, customScalarAdapters)
        // The typename check runs only after PaginatedItemAdapters has parsed the object, so a
        // failure there surfaces before a missing __typename would be reported.
        if (typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException() // this never actually gets called
        }
        return PageHeader2.SecondaryMeta(
            typename = typename,
            metaData = metaData,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageHeader2.SecondaryMeta) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The metadata fields are written into the same object right after __typename, mirroring
        // the way fromJson reads them.
        PaginatedItemAdapters.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
