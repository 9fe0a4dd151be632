/*
 * Holds the result data of a tile fragment. __typename, id and objectId are required, and every
 * other field may be null. Each nested part is its own small class.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.LabelMetaType
import app.components.TileType
import com.apollographql.apollo.api.Fragment

data class LiveStreamTile(
    val __typename: String,
    val id: String,
    val brand: String?,
    val active: Boolean?,
    val objectId: String,
    val labelMeta: List<LabelMetum>?,
    val image: Image?,
    val tileType: TileType?,
    val title: String?,
    val accessibilityTitle: String?,
    val description: String?,
    val primaryMeta: List<PrimaryMetum>?,
    val action: Action?,
    val trackingData: TrackingData?,
    val progress: Progress?
) : Fragment.Data {
    data class LabelMetum(
        val type: LabelMetaType,
        val value: String,
    )

    data class Image(
        val templateUrl: String?,
    )

    /**
     * Like Action, Progress and TrackingData, this pairs the concrete __typename with the single
     * non-null value read for it.
     */
    data class PrimaryMetum(
        val __typename: String,
        val metaData: MetaData2,
    )

    /**
     * The fully qualified app.graphql.Action is needed here, because this nested class's own name
     * Action would otherwise shadow it.
     */
    data class Action(
        val __typename: String,
        val action: app.graphql.Action,
    )

    data class Progress(
        val __typename: String,
        val progress: ProgressInfo,
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData,
    )
}
