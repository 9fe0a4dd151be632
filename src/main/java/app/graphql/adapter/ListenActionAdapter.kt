/*
 * Builds OnePlayerDataQuery.Player5 from one JSON object in two passes. It first reads __typename
 * and listenAction, then rewinds to the start of the same object so that CardAdapter (imported as
 * UnionFragmentAdapter) can read it again as mediaPlayer. Because of that rewind, the reader
 * passed in must be able to go back to the start of the object.
 */
package app.graphql.adapter

import app.graphql.CardAdapter as UnionFragmentAdapter
import app.queries.OnePlayerDataQuery
import com.apollographql.apollo.api.*

object ListenActionAdapter : com.apollographql.apollo.api.Adapter<OnePlayerDataQuery.Player5> {
    val FIELD_NAMES = listOf<String>(
        "__typename",
        "listenAction",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): OnePlayerDataQuery.Player5 {
        var typename: String? = null
        var listenAction: OnePlayerDataQuery.ListenAction? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The true argument makes ObjectAdapter buffer the nested listenAction object
                // before LiveListenActionAdapter reads it, and nullable() maps a JSON null to
                // null.
                1 -> listenAction = com.apollographql.apollo.api.ObjectAdapter(LiveListenActionAdapter, true).nullable()
                .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has already consumed the object; without the rewind the fragment adapter would
        // start at its end.
        reader.rewind()
        val vpf1 = UnionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is only reported here, after the fragment read has already run.
        return OnePlayerDataQuery.Player5(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            listenAction = listenAction,
            mediaPlayer = vpf1
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: OnePlayerDataQuery.Player5
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("listenAction")
        com.apollographql.apollo.api.ObjectAdapter(LiveListenActionAdapter, true).nullable().toJson(writer, customScalarAdapters, value.listenAction)
        // The fragment writes its fields into the same object right after __typename and
        // listenAction, without opening an object of its own.
        UnionFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
    }
}
