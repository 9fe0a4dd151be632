/*
 * Reads and writes MediaInfo.SecondaryMediaMetum, which holds a __typename and a metaData value
 * stored on the same JSON object. fromJson reads __typename, rewinds, and calls
 * NumericValueAdapter.fromReader for the whole object. toJson writes __typename and then calls
 * NumericValueAdapter.toWriter for the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MediaInfoAdapter2 : Adapter<MediaInfo.SecondaryMediaMetum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MediaInfo.SecondaryMediaMetum {
        // Null unless the object has a __typename key; the loop leaves at the first selectName
        // result that is not 0.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind lets NumericValueAdapter.fromReader start at the object's first field rather
        // than after the typename scan.
        reader.rewind()
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)

        // A missing __typename is passed to missingField only after metaData has been read.
        return MediaInfo.SecondaryMediaMetum(
            __typename = __typename ?: missingField(reader, "__typename"),
            metaData = metaData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MediaInfo.SecondaryMediaMetum
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // toWriter adds the metaData fields directly after __typename, into the object the caller
        // opened.
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }

    private val typenameFields =
        listOf("__typename")
}
