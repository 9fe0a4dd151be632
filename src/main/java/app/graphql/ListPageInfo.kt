/*
 * Holds cursor-based paging state for a list; every field may be null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data as a_2

data class ListPageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean?,
        val hasPreviousPage: Boolean?
) : a_2
