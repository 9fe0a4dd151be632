/*
 * Apollo fragment data for an image billboard: background and size are required, while midground,
 * title art and tracking data may be absent. Each image part holds only a nullable template URL.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ImageBillboardSize

data class ImageBillboard(
    val expires: Any?,
    val objectId: String,
    val accessibilityTitle: String?,
    val background: Background,
    val midground: Midground?,
    val title: String?,
    val titleArt: TitleArt?,
    val size: ImageBillboardSize,
    val trackingData: TrackingData?
) : com.apollographql.apollo.api.Fragment.Data {
    data class Background(
        val templateUrl: String?
    )

    data class Midground(
        val templateUrl: String?
    )

    data class TitleArt(
        val templateUrl: String?,
        val alt: String?
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    )
}
