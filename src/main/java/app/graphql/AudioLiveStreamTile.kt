/*
 * Holds one tile's GraphQL fragment result as immutable data classes that implement Apollo's
 * fragment data interface. Only the two ids and the brandsLogos list are non-null at the top
 * level. Each nested type with a __typename pairs it with a separately defined fragment type, so
 * actions, metadata, tracking and progress reuse shared shapes.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType
import com.apollographql.apollo.api.Fragment as c0

data class AudioLiveStreamTile(
    val id: String,
    val objectId: String,
    val brand: String?,
    val title: String?,
    val tileType: TileType?,
    val description: String?,
    val active: Boolean?,
    val image: Image?,
    val brandsLogos: List<BrandsLogo>,
    val action: Action?,
    val secondaryMeta: List<SecondaryMetum>?,
    val tertiaryMeta: List<TertiaryMetum>?,
    val trackingData: TrackingData?,
    val progress: Progress?
) : c0.Data {
    data class Image(
        val templateUrl: String?
    )

    data class BrandsLogo(
        val brandTitle: String?,
        val brand: String?,
        val logos: List<Logo2?>?
    )

    data class Logo2(
        val colorOnColor: String
    )

    data class Action(
        val __typename: String,
        val action: ActionFragment
    )

    data class SecondaryMetum(
        val __typename: String,
        val metaData: MetaData
    )

    data class TertiaryMetum(
        val __typename: String,
        val metaData: MetaData
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    )

    data class Progress(
        val __typename: String,
        val progress: ProgressFragment
    )
}
