/*
 * Fragment data for a paginated playlist: an optional list of edges, each with an optional node
 * that carries its __typename and two nullable variants, a podcast episode item or a radio
 * fragment item.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class AodPlaylistItems(
  val paginatedItems: PaginatedItems?,
) : Fragment.Data {

  data class PaginatedItems(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val podcastEpisodePlaylistItem: PodcastEpisodePlaylistItem?,
    val radioFragmentPlaylistItem: RadioFragmentPlaylistItem?,
  )
}
