/*
 * Maps an AodPlaylistItems object, imported here as PaginatedItems, with its single paginatedItems
 * field, which EdgesAdapter2 reads and writes through a nullable ObjectAdapter.
 */
package app.graphql

import app.graphql.AodPlaylistItems as PaginatedItems

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PaginatedItemsAdapter2 : Adapter<PaginatedItems> {
    val RESPONSE_NAMES = listOf(
        "paginatedItems"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PaginatedItems {
        // Stays null both when the field is absent and when it holds JSON null, and no missing
        // field is reported in either case, unlike the __typename adapters.
        var paginatedItems: PaginatedItems.PaginatedItems? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> paginatedItems =
                        Adapters.nullable(ObjectAdapter(EdgesAdapter2, false)).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        return PaginatedItems(
            paginatedItems = paginatedItems,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaginatedItems,
    ) {
        // The name is always written, and a null paginatedItems is written as JSON null by the
        // nullable wrapper.
        writer.name("paginatedItems")
        Adapters.nullable(ObjectAdapter(EdgesAdapter2, false)).toJson(writer, customScalarAdapters,
                value.paginatedItems)
    }
}
