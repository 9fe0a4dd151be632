/*
 * Models a fragment's nested selection from a playlist down to each episode tile's watch action.
 * The chain runs through playlist, next, paginated items, edges and node to a watch action
 * carrying a stream id, video URLs and tracking data.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

data class VodPlaylist(
    val playlist: Playlist?
) : c0.Data {

    data class Playlist(
        val autoPlay: Boolean?,
        val next: Next?
    )

    data class Next(
        val __typename: String,
        val onPaginatedTileList: OnPaginatedTileList?
    )

    data class OnPaginatedTileList(
        val paginatedItems: PaginatedItems?
    )

    /**
     * Both the list and each edge in it may be null.
     */
    data class PaginatedItems(
        val edges: List<Edge?>?
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val __typename: String,
        val onEpisodeTile: OnEpisodeTile?
    )

    data class OnEpisodeTile(
        val watchAction: WatchAction?
    )

    data class WatchAction(
        val streamId: String?,
        val videoUrl: String?,
        val avodUrl: String?,
        val cimMediaTrackingData: CimMediaTrackingData?,
        val trackingData: TrackingData?
    )

    /**
     * The field type is fully qualified because this nested class's own name would otherwise
     * shadow the top-level app.graphql.CimMediaTrackingData.
     */
    data class CimMediaTrackingData (
        val __typename: String,
        val cimMediaTrackingData: app.graphql.CimMediaTrackingData
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    )
}
