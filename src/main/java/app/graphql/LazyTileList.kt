/*
 * Holds the data of a lazily loaded tile list: its ids, optional title and display settings, and
 * optional tracking data.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.BannerSize
import app.components.DisplayType
import app.components.TileListTileOrientation
import com.apollographql.apollo.api.Fragment as c0

data class LazyTileList(
    val listId: String,
    val title: String?,
    val objectId: String,
    val displayType: DisplayType?,
    val bannerSize: BannerSize?,
    val tileOrientation: TileListTileOrientation?,
    val trackingData: TrackingData?,
) : c0.Data {
    /**
     * Pairs the __typename with the EbaTrackingData fragment, and its toString uses the __typename
     * label.
     */
    data class TrackingData(
        val typename: String,
        val ebaTrackingData: EbaTrackingData,
    ) {
        override fun toString(): String = "TrackingData(__typename=$typename, ebaTrackingData=$ebaTrackingData)"
    }
}
