/*
 * Immutable Apollo fragment data for a button tile, where only id and objectId are required.
 * Action and TrackingData each pair a __typename with nested fragment data.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.IconPosition
import app.components.Mode
import app.components.TileType

data class ButtonTile(
    val id: String,
    val objectId: String,
    val title: String?,
    val tileType: TileType?,
    val image: Image?,
    val icon: String?,
    val iconPosition: IconPosition?,
    val mode: Mode?,
    val action: Action?,
    val trackingData: TrackingData?
) : com.apollographql.apollo.api.Fragment.Data {
    data class Image(
        val templateUrl: String?
    )

    /**
     * Both fields are non-null, so an Action that is present always carries its Action2 data.
     */
    data class Action(
        val __typename: String,
        val action: Action2
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    )
}
