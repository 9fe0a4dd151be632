package app.graphql

import app.components.BannerSize
import app.components.DisplayType
import app.components.TileListTileOrientation
import qh.c0

/**
 * listId and objectId are required; all layout and tracking fields are optional.
 */
data class LazyTileList(
    val listId: String,
    val title: String?,
    val objectId: String,
    val displayType: DisplayType?,
    val bannerSize: BannerSize?,
    val tileOrientation: TileListTileOrientation?,
    val trackingData: TrackingData?,
) : c0.a_2 {
    data class TrackingData(
        val typename: String,
        val ebaTrackingData: EbaTrackingData,
    ) {
        /**
         * Prints typename under its GraphQL name __typename.
         */
        override fun toString(): String = "TrackingData(__typename=$typename, ebaTrackingData=$ebaTrackingData)"
    }
}
