package app.graphql.adapter

import app.graphql.TileListAdapter2
import app.graphql.TypenameSpreadAdapter
import app.queries.ListPagingDataQuery
import com.apollographql.apollo.api.Adapter

/** The ListPagingData query's nested selections, as ListWrapperAdapter reads them. */
internal object ListPagingAdapters {
    /** list { __typename ...pagingData } (the pagingData fragment: TileListAdapter2). */
    val ListSummary: Adapter<ListPagingDataQuery.ListSummary> =
        TypenameSpreadAdapter(TileListAdapter2::fromJson, TileListAdapter2::toJson, ListPagingDataQuery::ListSummary,
            { it.typename }, { it.pagingData })
}
