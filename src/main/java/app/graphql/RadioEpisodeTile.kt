/*
 * Models a radio episode tile fragment. Only id and objectId are required and every other field
 * may be null, while nested types wrap a shared fragment together with the GraphQL typename it
 * arrived under.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType
import com.apollographql.apollo.api.Fragment.Data as a_2

data class RadioEpisodeTile(
    val id: String,
    val objectId: String,
    val available: Boolean?,
    val title: String?,
    val tileType: TileType?,
    val active: Boolean?,
    val description: String?,
    val formattedDuration: String?,
    val image: Image?,
    val action: Action?,
    val actionItems: List<ActionItem>?,
    val primaryMeta: List<PrimaryMetum>?,
    val indexMeta: List<IndexMetum>?,
    val statusMeta: List<StatusMetum>?,
    val trackingData: TrackingData?,
    val progress: Progress?,
) : a_2 {
    /**
     * Only a URL template is kept for the image.
     */
    data class Image(
        val templateUrl: String?,
    )

    data class Action(
        val __typename: String,
        val action: Action2,
    )

    data class ActionItem(
        val __typename: String,
        val actionItem: ActionItem2,
    )

    /**
     * PrimaryMetum, IndexMetum and StatusMetum share the same shape, so all three metadata lists
     * carry MetaData2 payloads and differ only by which list holds them.
     */
    data class PrimaryMetum(
        val __typename: String,
        val metaData: MetaData2,
    )

    data class IndexMetum(
        val __typename: String,
        val metaData: MetaData2,
    )

    data class StatusMetum(
        val __typename: String,
        val metaData: MetaData2,
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData,
    )

    data class Progress(
        val __typename: String,
        val progress: ProgressInfo,
    )
}
