/*
 * Holds a list page as optional edges and page info, each pairing a __typename with the ListEdge
 * or ListPageInfo fragment.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data as a_2

data class PaginatedListItems(
    val edges: List<Edge>?,
    val pageInfo: PageInfo?,
) : a_2 {
    data class Edge(
        val __typename: String,
        val listEdge: ListEdge,
    )

    data class PageInfo(
        val __typename: String,
        val listPageInfo: ListPageInfo,
    )
}
