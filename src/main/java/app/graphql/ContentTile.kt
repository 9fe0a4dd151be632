/*
 * Holds a content tile as a data class: __typename, id and objectId are required and the rest are
 * nullable, with nested types for the image template URL, brand logos, the wrapped action and the
 * tracking data.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType

data class ContentTile(
    val __typename: String,
    val id: String,
    val objectId: String,
    val image: Image?,
    val tileType: TileType?,
    val title: String?,
    val brand: String?,
    val brandLogos: List<BrandLogo>?,
    val action: Action?,
    val trackingData: ContentTile.TrackingData?,
    val active: Boolean?,
) : com.apollographql.apollo.api.Fragment.Data {
    data class Image(val templateUrl: String?)
    data class Action(val __typename: String, val action: Action2)
    data class BrandLogo(val colorOnColor: String, val mono: String)
    data class TrackingData(val __typename: String, val ebaTrackingData: EbaTrackingData)
}
