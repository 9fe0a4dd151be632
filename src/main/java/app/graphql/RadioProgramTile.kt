/*
 * Holds the parsed fields of a radio program tile fragment; only objectId and id are non-null, and
 * each nested type pairs a __typename with the fragment data that fills it.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.TileType
import com.apollographql.apollo.api.Fragment

data class RadioProgramTile(
    val objectId: String,
    val id: String,
    val tileType: TileType?,
    val title: String?,
    val primaryMeta: List<RadioProgramTile.PrimaryMetum>?,
    val secondaryMeta: List<RadioProgramTile.SecondaryMetum>?,
    val description: String?,
    val image: RadioProgramTile.Image?,
    val actionItems: List<RadioProgramTile.ActionItem>?,
    val action: RadioProgramTile.Action?,
    val trackingData: RadioProgramTile.TrackingData?,
) : Fragment.Data {
  data class PrimaryMetum (
      val __typename: String,
      val metaData: MetaData2,
  )

  data class SecondaryMetum (
      val __typename: String,
      val metaData: MetaData2,
  )

  data class Image (
      val templateUrl: String?,
  )

  /**
   * The fully qualified name is needed because inside this class ActionItem means the nested type;
   * the same holds for Action below.
   */
  data class ActionItem (
      val __typename: String,
      val actionItem: app.graphql.ActionItem,
  )

  data class Action (
      val __typename: String,
      val action: app.graphql.Action,
  )

  data class TrackingData (
      val __typename: String,
      val ebaTrackingData: EbaTrackingData,
  )
}
