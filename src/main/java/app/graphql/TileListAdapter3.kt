/*
 * Reads and writes AodPlaylist.Previous, which is a __typename plus an aodPlaylistItems fragment
 * that is present only for the PaginatedTileList type. fromJson requires __typename, tests it, and
 * on a match rewinds so PaginatedItemsAdapter2 reads the whole object. toJson writes __typename
 * and, only when the fragment is present, its fields into the same object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TileListAdapter3 : Adapter<AodPlaylist.Previous> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AodPlaylist.Previous {
        // Only __typename is looked for; the loop stops on the first selectName result that is not
        // 0.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException here, before the type condition is
        // evaluated.
        check(__typename != null) {
            "__typename was not found"
        }


        // The fragment is read only when __typename satisfies its type condition
        var aodPlaylistItems: AodPlaylistItems? = null
        // For example, "PaginatedTileList" satisfies this condition and fills aodPlaylistItems,
        // while any other name leaves it null without reading the object again.
        if (possibleTypes("PaginatedTileList").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            aodPlaylistItems = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)
        }

        // __typename is already known to be non-null from the check above, so no fallback is
        // needed.
        return AodPlaylist.Previous(
            __typename = __typename,
            aodPlaylistItems = aodPlaylistItems
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AodPlaylist.Previous
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Copying the property into a local val lets the null check below smart-cast it for the
        // call.
        val aodPlaylistItems = value.aodPlaylistItems

        // When the fragment is absent, only __typename is written.
        if (aodPlaylistItems != null) {
            PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, aodPlaylistItems)
        }
    }

    private val typenameFields =
        listOf("__typename")
}
