/*
 * Reads and writes a primary media metum for MediaInfo. The __typename is taken first, the reader
 * is rewound, and NumericValueAdapter then reads the metadata from the whole object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Same shape as ContainerAdapter, but builds MediaInfo.PrimaryMediaMetum from NumericValueAdapter
 * output.
 */
object MediaInfoAdapter : a_2<MediaInfo.PrimaryMediaMetum> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: w_2,
    ): MediaInfo.PrimaryMediaMetum {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, NumericValueAdapter would start after the fields the loop already
        // consumed, and would not see __typename.
        reader.rewind()
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
        // When __typename never appeared, missingField reports it as a missing field and no object
        // is built.
        return MediaInfo.PrimaryMediaMetum(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            metaData = metaData
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: w_2,
        value: MediaInfo.PrimaryMediaMetum,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The metadata fields are written into the same object straight after __typename.
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
