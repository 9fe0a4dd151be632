/*
 * Holds the fields of a tile fragment, of which only id and objectId are required. Most nested
 * classes pair a __typename with the value of another fragment (Action, ActionItem, MetaData2,
 * ProgressInfo, EbaTrackingData), while Image2 carries just an optional template URL.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType
import com.apollographql.apollo.api.Fragment

data class PodcastEpisodeTile(
    val  id: String,
    val  objectId: String,
    val  available: Boolean?,
    val  active: Boolean?,
    val  title: String?,
    val  tileType: TileType?,
    val  description: String?,
    val  formattedDuration: String?,
    val  image: Image2?,
    val  secondaryMeta: List<SecondaryMeta>?,
    val  statusMeta: List<StatusMeta>?,
    val  action: Action2?,
    val  actionItems: List<ActionItem2>?,
    val  trackingData: TrackingData?,
    val  progress: Progress2?): Fragment.Data
{
data class Image2 (
    val  templateUrl: String?
) {
    override fun toString(): String = "Image(templateUrl=$templateUrl)"
}
// toString prints the label Progress, so its output omits the 2 suffix.
data class Progress2 (
    val  __typename: String,
    val  progress: ProgressInfo
) {
    override fun toString(): String = "Progress(__typename=${__typename}, progress=$progress)"
}
data class Action2 (
    val  __typename: String,
    val  action: Action
) {
    override fun toString(): String = "Action(__typename=${__typename}, action=$action)"
}
data class ActionItem2 (
    val  __typename: String,
    val  actionItem: ActionItem
) {
    override fun toString(): String = "ActionItem(__typename=${__typename}, actionItem=$actionItem)"
}
// SecondaryMeta and StatusMeta have the same shape; only their toString labels differ.
data class SecondaryMeta (
    val  __typename: String,
    val  metaData: MetaData2
) {
    override fun toString(): String = "SecondaryMetum(__typename=${__typename}, metaData=$metaData)"
}
data class StatusMeta (
    val  __typename: String,
    val  metaData: MetaData2
) {
    override fun toString(): String = "StatusMetum(__typename=${__typename}, metaData=$metaData)"
}
// Unlike its siblings, TrackingData keeps the default data class toString.
data class TrackingData (
    val  __typename: String,
    val  ebaTrackingData: EbaTrackingData
)}
