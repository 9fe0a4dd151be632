/*
 * Converts OnePlayerDataQuery.Menu4 (imported as OnePlayerMenuQuery) to and from JSON. Its
 * __typename is paired with the menu fields that OnePlayerMenuAdapter reads and writes in the same
 * object. OptionAdapter repeats this logic for Menu5.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.ItemCollectionAdapter as OnePlayerMenuAdapter
import app.queries.OnePlayerDataQuery as OnePlayerMenuQuery

object ModuleAdapter2 : com.apollographql.apollo.api.Adapter<OnePlayerMenuQuery.Menu4> {
    val responseKeys = listOf("__typename")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnePlayerMenuQuery.Menu4) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OnePlayerMenuAdapter.writeTo(writer, customScalarAdapters, value.onePlayerMenu)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnePlayerMenuQuery.Menu4 {
        var typename: String? = null

        loop@ while (true) {
            when(reader.selectName(responseKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewinding lets OnePlayerMenuAdapter.fromReader start again from the first key of this
        // object, because the loop above has already moved past __typename.
        reader.rewind()
        val onePlayerMenu = OnePlayerMenuAdapter.fromReader(reader, customScalarAdapters)
        // Only __typename is checked here, and a missing value is reported through missingField.
        if (typename == null) { com.apollographql.apollo.api.missingField(reader, "__typename"); throw NullPointerException() }
        return OnePlayerMenuQuery.Menu4(typename, onePlayerMenu)
    }
}
