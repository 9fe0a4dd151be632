/*
 * Holds one page of components as immutable fragment data: nullable edges that may themselves be
 * null, each with an optional node made of a __typename and DynamicPageComponents2, plus an
 * optional end cursor and next-page flag.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class PaginatedComponentsData(
  val paginatedComponents: PaginatedComponents?
) : Fragment.Data {

  override fun toString(): String {
    return "PaginatedComponents(paginatedComponents=$paginatedComponents)"
  }

  data class PaginatedComponents(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo?
  )

  data class Edge(
    val node: Node?
  )

  data class Node(
    val __typename: String,
    val dynamicPageComponents: DynamicPageComponents2
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )
}
