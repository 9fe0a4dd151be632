/*
 * Holds the data of a fragment as a Fragment.Data in which only id and objectId are non-null.
 * Apart from Image, which carries just a templateUrl, each nested type pairs a non-null __typename
 * with one nested object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType

data class RadioFragmentTile(
    val id: String,
    val objectId: String,
    val available: Boolean?,
    val title: String?,
    val tileType: TileType?,
    val active: Boolean?,
    val description: String?,
    val image: Image?,
    val action: Action?,
    val actionItems: List<ActionItem>?,
    val primaryMeta: List<PrimaryMetum>?,
    val indexMeta: List<IndexMetum>?,
    val statusMeta: List<StatusMetum>?,
    val trackingData: TrackingData?,
    val progress: Progress?
) : com.apollographql.apollo.api.Fragment.Data {
    data class Image(
        val templateUrl: String?
    )

    data class Action(
        val __typename: String,
        val action: app.graphql.Action2
    )

    data class ActionItem(
        val __typename: String,
        val actionItem: app.graphql.ActionItem2
    )

    /**
     * PrimaryMetum, IndexMetum and StatusMetum have the same shape but are distinct types, so a
     * value of one cannot be passed where another is expected without copying.
     */
    data class PrimaryMetum(
        val __typename: String,
        val metaData: MetaData2
    )

    data class IndexMetum(
        val __typename: String,
        val metaData: MetaData2
    )

    data class StatusMetum(
        val __typename: String,
        val metaData: MetaData2
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    )

    data class Progress(
        val __typename: String,
        val progress: ProgressInfo
    )
}
