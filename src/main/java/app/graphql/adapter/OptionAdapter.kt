/*
 * Converts OnePlayerDataQuery.Menu5 to and from JSON, with the same steps as ModuleAdapter2 for
 * Menu4. __typename is handled here, and every menu field is delegated to OnePlayerMenuAdapter,
 * which works on the same JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.ItemCollectionAdapter as OnePlayerMenuAdapter
import app.queries.OnePlayerDataQuery as OnePlayerMenuQuery

object OptionAdapter : com.apollographql.apollo.api.Adapter<OnePlayerMenuQuery.Menu5> {
    val responseKeys = listOf("__typename")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnePlayerMenuQuery.Menu5) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OnePlayerMenuAdapter.writeTo(writer, customScalarAdapters, value.onePlayerMenu)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnePlayerMenuQuery.Menu5 {
        var typename: String? = null

        loop@ while (true) {
            when(reader.selectName(responseKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The name loop stops after __typename, so the reader is rewound before
        // OnePlayerMenuAdapter reads the whole object from its start.
        reader.rewind()
        val onePlayerMenu = OnePlayerMenuAdapter.fromReader(reader, customScalarAdapters)
        // The check comes after the menu has been parsed, so an error inside the menu surfaces
        // before a missing __typename does.
        if (typename == null) { com.apollographql.apollo.api.missingField(reader, "__typename"); throw NullPointerException() }
        return OnePlayerMenuQuery.Menu5(typename, onePlayerMenu)
    }
}
