/*
 * Reads and writes the paginatedItems field of StoryPageQuery.OnPaginatedTileList, passing the
 * nested object to EdgesAdapter through an unbuffered, nullable ObjectAdapter.
 */
package app.graphql.adapter

import app.queries.StoryPageQuery
import com.apollographql.apollo.api.*

/**
 * Exposes fromJson and toJson instead of implementing com.apollographql.apollo.api.Adapter, so it is called by name rather than
 * passed to com.apollographql.apollo.api.ObjectAdapter.
 */
object PaginatedItemsAdapter {
    // Index 0 in this one-name list is the only value fromJson acts on; any other selectName
    // result ends its loop.
    val PAGINATED_FIELD_NAMES = listOf<String>(
        "paginatedItems",
    )

    fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): StoryPageQuery.OnPaginatedTileList {
        var paginatedItems: StoryPageQuery.PaginatedItems? = null
        while (true) {
            when (reader.selectName(PAGINATED_FIELD_NAMES)) {
                // A JSON null, or an object without paginatedItems, gives
                // OnPaginatedTileList(paginatedItems = null); nothing here throws for a missing
                // field.
                0 -> paginatedItems = com.apollographql.apollo.api.ObjectAdapter(EdgesAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StoryPageQuery.OnPaginatedTileList(
            paginatedItems = paginatedItems
        )
    }

    fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: StoryPageQuery.OnPaginatedTileList
    ) {
        // The field name is always written, followed by JSON null when paginatedItems is null.
        writer.name("paginatedItems")
        com.apollographql.apollo.api.ObjectAdapter(EdgesAdapter, false).nullable().toJson(writer, customScalarAdapters, value.paginatedItems)
    }
}
