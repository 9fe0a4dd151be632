/*
 * Decodes OnePlayerMetaDataQuery.Player1 as a __typename plus fragment fields that CardAdapter2
 * reads from the same JSON object. fromJson scans for __typename, rewinds the reader, then passes
 * it to CardAdapter2 before checking that the typename was found. toJson writes __typename and
 * lets CardAdapter2 write its fields into that same object, so both halves share one JSON object
 * with no extra nesting.
 */
package app.graphql.adapter

import app.graphql.CardAdapter2
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.OnePlayerMetaDataQuery

internal object TypedFragmentAdapter : Adapter<OnePlayerMetaDataQuery.Player1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMetaDataQuery.Player1 {

        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val mediaPlayerMetadata =
            CardAdapter2.fromJson(
                reader,
                customScalarAdapters
            )
        // Checked after CardAdapter2 runs, so a fragment parse error surfaces before a missing
        // typename is reported.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // mediaPlayerMetadata is always parsed, whatever the typename; no type test chooses
        // whether the fragment applies.
        return OnePlayerMetaDataQuery.Player1(typename, mediaPlayerMetadata)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMetaDataQuery.Player1
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CardAdapter2.toJson(
            writer,
            customScalarAdapters,
            value.mediaPlayerMetadata
        )
    }
}
