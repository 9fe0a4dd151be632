/*
 * Reads and writes OnePlayerDataQuery.Menu2, an object that carries __typename plus the fields of
 * a fragment parsed by ItemCollectionAdapter. Parsing takes two passes over one object: first
 * __typename is picked out, then the reader is rewound and the fragment adapter reads the whole
 * object again. Writing mirrors this by emitting __typename and then the fragment's fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.graphql.ItemCollectionAdapter
import app.queries.OnePlayerDataQuery
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object ActionItemTypenameAdapter : Adapter<OnePlayerDataQuery.Menu2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerDataQuery.Menu2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment below reads the same object again
        reader.rewind()
        val onePlayerMenu = ItemCollectionAdapter.fromReader(reader, customScalarAdapters)

        // missingField throws, so a Menu2 is only built with a non-null typename. The fragment has
        // already been read by the time this check fails.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }

        return OnePlayerDataQuery.Menu2(typename, onePlayerMenu)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerDataQuery.Menu2
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemCollectionAdapter.responseNames
        ItemCollectionAdapter.writeTo(writer, customScalarAdapters, value.onePlayerMenu)
    }
}
