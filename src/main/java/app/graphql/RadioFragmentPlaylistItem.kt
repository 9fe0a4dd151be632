/*
 * Holds a radio playlist item's GraphQL fragment result as nested data classes. Action,
 * OnLinkAction, Page, OnPlaybackPage and Player form a chain from the item's action down to the
 * player's stream modes. Each step is nullable, so a missing link action, page or player ends the
 * chain.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

data class RadioFragmentPlaylistItem(
    val title: String?,
    val image: Image?,
    val trackingData: TrackingData?,
    val action: Action?
) : c0.Data {
    data class Image(
        val templateUrl: String?
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    )

    data class Action(
        val __typename: String,
        val onLinkAction: OnLinkAction?
    )

    data class OnLinkAction(
        val link: String,
        val page: Page?
    )

    data class Page(
        val __typename: String,
        val onPlaybackPage: OnPlaybackPage?
    )

    data class OnPlaybackPage(
        val player: Player?
    )

    /**
     * modes is never null, but each mode's streamId and tracking data may be null.
     */
    data class Player(
        val subtitle: String?,
        val modes: List<Mode>
    )

    data class Mode(
        val streamId: String?,
        val cimMediaTrackingData: CimMediaTrackingData?
    )

    data class CimMediaTrackingData(
        val __typename: String,
        val cimMediaTrackingData: CimMediaTrackingDataFragment
    )
}
