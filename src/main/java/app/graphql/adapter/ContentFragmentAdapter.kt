/*
 * Reads and writes OnePlayerMetaDataQuery.Player, which carries __typename plus a fragment that
 * CardAdapter2 decodes from the same JSON object. fromJson first scans only for __typename, then
 * rewinds and hands the whole object to CardAdapter2. toJson writes __typename and lets
 * CardAdapter2 append its fields to the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.CardAdapter2
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.queries.OnePlayerMetaDataQuery

object ContentFragmentAdapter: Adapter<OnePlayerMetaDataQuery.Player> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): OnePlayerMetaDataQuery.Player {

        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object again.
        reader.rewind()

        // This runs after the rewind, so CardAdapter2 starts at the object's first field and sees
        // any fields the loop above passed over.
        val mediaPlayerMetadata = CardAdapter2.fromJson(reader, customScalarAdapters)

        // __typename is required. If it is absent, missingField fails the read, but only after
        // CardAdapter2 has already run.
        return OnePlayerMetaDataQuery.Player(
            __typename = typename ?: missingField(reader, "__typename"),
            mediaPlayerMetadata = mediaPlayerMetadata
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: OnePlayerMetaDataQuery.Player
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CardAdapter2.toJson(writer, customScalarAdapters, value.mediaPlayerMetadata)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
