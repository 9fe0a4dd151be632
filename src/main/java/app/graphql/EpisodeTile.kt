/*
 * Holds the data of an episode tile fragment as an Apollo Fragment.Data; only __typename, id and
 * objectId are non-null, and each nested wrapper pairs its own __typename with the fields of
 * another fragment type.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data as a_2

data class EpisodeTile(
    val __typename: String,
    val available: Boolean?,
    val id: String,
    val title: String?,
    val accessibilityTitle: String?,
    val description: String?,
    val objectId: String,
    val labelMeta: List<LabelMetum>?,
    val active: Boolean?,
    val formattedDuration: String?,
    val image: Image?,
    val secondaryMeta: List<SecondaryMetum>?,
    val statusMeta: List<StatusMetum>?,
    val tileType: app.components.TileType?,
    val action: Action?,
    val actionItems: List<ActionItem>?,
    val trackingData: TrackingData?,
    val progress: Progress?
) : a_2 {
    /**
     * A label entry must have its type and value, while its long and short forms may be null.
     */
    data class LabelMetum(
        val longValue: String?,
        val shortValue: String?,
        val type: app.components.LabelMetaType,
        val value: String
    )

    data class Image(
        val templateUrl: String?
    )

    /**
     * SecondaryMetum and StatusMetum have the same shape and both carry MetaData2.
     */
    data class SecondaryMetum(
        val __typename: String,
        val metaData: MetaData2
    )

    data class StatusMetum(
        val __typename: String,
        val metaData: MetaData2
    )

    data class Action(
        val __typename: String,
        val action: app.graphql.Action2
    )

    data class ActionItem(
        val __typename: String,
        val actionItem: app.graphql.ActionItem2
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
