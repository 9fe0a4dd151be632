/*
 * Fragment result for a program tile: __typename, objectId and id are required, and every other
 * field may be null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType
import com.apollographql.apollo.api.Fragment

data class ProgramTile(
    val __typename: String,
    val objectId: String,
    val id: String,
    val tileType: TileType?,
    val image: Image?,
    val title: String?,
    val accessibilityTitle: String?,
    val action: Action?,
    val primaryMeta: List<PrimaryMetum>?,
    val secondaryMeta: List<SecondaryMetum>?,
    val description: String?,
    val actionItems: List<ActionItem>?,
    val trackingData: TrackingData?
) : Fragment.Data {

  data class Image(
      val templateUrl: String?
  )

  /**
   * Each of these wrappers pairs the concrete __typename with exactly one non-null value of
   * another generated type, such as Action2 or MetaData.
   */
  data class Action(
      val __typename: String,
      val action: Action2
  )

  data class PrimaryMetum(
      val __typename: String,
      val metaData: MetaData
  )

  data class SecondaryMetum(
      val __typename: String,
      val metaData: MetaData
  )

  data class ActionItem(
      val __typename: String,
      val actionItem: ActionItem2
  )

  data class TrackingData(
      val __typename: String,
      val ebaTrackingData: EbaTrackingData
  )
}
