/*
 * Holds a playlist item for a podcast episode: an optional listen action with stream, title, link
 * and tracking data, plus an optional image template URL. The nested types carry the __typename
 * alongside their fragment data.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

data class PodcastEpisodePlaylistItem(
    val listenAction: ListenAction?,
    val image: Image2?,
) : c0.Data {
    /**
     * Every field is nullable, so a listen action can exist with any subset of its stream, titles,
     * link and tracking data.
     */
    data class ListenAction(
        val streamId: String?,
        val podcastProgramTitle: String?,
        val podcastEpisodeTitle: String?,
        val podcastEpisodeLink: String?,
        val cimMediaTrackingData: CimMediaTrackingDataFragment?,
        val trackingData: TrackingData?,
    )

    data class TrackingData(
        val typename: String,
        val ebaTrackingData: EbaTrackingData,
    ) {
        override fun toString(): String = "TrackingData(__typename=$typename, ebaTrackingData=$ebaTrackingData)"
    }

    data class CimMediaTrackingDataFragment(
        val typename: String,
        val cimMediaTrackingData: CimMediaTrackingData,
    ) {
        /**
         * The printed name is CimMediaTrackingData rather than the class name
         * CimMediaTrackingDataFragment.
         */
        override fun toString(): String =
            "CimMediaTrackingData(__typename=$typename, cimMediaTrackingData=$cimMediaTrackingData)"
    }

    data class Image2(
        val templateUrl: String?,
    ) {
        /**
         * toString prints the class as Image, without the 2.
         */
        override fun toString(): String = "Image(templateUrl=$templateUrl)"
    }
}
