/*
 * Holds one button's fields as an Apollo fragment data object; action and trackingData wrap their
 * payloads together with the GraphQL __typename they came under.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.IconPosition
import app.components.Mode

data class Button2(
        val id: String,
        val objectId: String,
        val title: String?,
        val icon: String?,
        val iconPosition: IconPosition?,
        val mode: Mode?,
        val action: ButtonAction?,
        val trackingData: TrackingData?
) : com.apollographql.apollo.api.Fragment.Data {
    /**
     * The text starts with Button, not Button2, so this output differs from the data class's
     * generated toString in the class name.
     */
    override fun toString(): String =
            "Button(id=$id, objectId=$objectId, title=$title, icon=$icon, iconPosition=$iconPosition, mode=$mode, action=$action, trackingData=$trackingData)"

    data class ButtonAction(val __typename: String, val action: Action2)

    data class TrackingData(val __typename: String, val ebaTrackingData: EbaTrackingData)
}
