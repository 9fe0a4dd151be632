/*
 * Decodes OnePlayerMetaDataQuery.Player2 by reading its __typename and then letting CardAdapter2
 * parse fragment fields from the very same object. The reader is rewound between the two passes,
 * and the typename requirement is enforced last. toJson mirrors this by writing __typename and
 * then having CardAdapter2 append its fields to the open object.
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

internal object TypedItemAdapter : Adapter<OnePlayerMetaDataQuery.Player2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMetaDataQuery.Player2 {

        var typename: String? = null
        // Only __typename is matched by name here; the loop stops at the first other selectName
        // result and leaves the rest to CardAdapter2.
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
        // The fragment is parsed for every typename; nothing here tests the name before building
        // Player2.
        return OnePlayerMetaDataQuery.Player2(typename, mediaPlayerMetadata)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMetaDataQuery.Player2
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
