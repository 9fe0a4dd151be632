package app.graphql.adapter

import app.queries.StoryPageQuery

/**
 * Exposes fromJson and toJson instead of implementing qh.a_2, so it is called by name rather than
 * passed to qh.i0_2.
 */
object PaginatedItemsAdapter {
    val PAGINATED_FIELD_NAMES = listOf<String>(
        "paginatedItems",
    )

    fun fromJson(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): StoryPageQuery.OnPaginatedTileList {
        var paginatedItems: StoryPageQuery.PaginatedItems? = null
        while (true) {
            when (reader.u1(PAGINATED_FIELD_NAMES)) {
                0 -> paginatedItems = qh.b_2.b(qh.i0_2(EdgesAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // paginatedItems stays null when the field is absent.
        return StoryPageQuery.OnPaginatedTileList(
            paginatedItems = paginatedItems
        )
    }

    fun toJson(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: StoryPageQuery.OnPaginatedTileList
    ) {
        writer.M1("paginatedItems")
        qh.b_2.b(qh.i0_2(EdgesAdapter, false)).a(writer, customScalarAdapters, value.paginatedItems)
    }
}
