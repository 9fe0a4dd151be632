package app.graphql

import com.apollographql.apollo.api.Adapter

/** The pagingData fragment's nested selections (PagingData), as TileListDataAdapter reads them. */
object TilePagingAdapters {
    /** paginated { __typename ...paginatedListItems } (the fragment: PageConnectionAdapter2). */
    val Paginated: Adapter<PagingData.Paginated> =
        TypenameSpreadAdapter(PageConnectionAdapter2::fromJson, PageConnectionAdapter2::toJson, PagingData::Paginated,
            { it.__typename }, { it.paginatedListItems })
}
