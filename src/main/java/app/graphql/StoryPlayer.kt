/*
 * Holds the parsed data of a story player fragment as nested immutable data classes for tracking
 * data, stream modes and icon interactions.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class StoryPlayer(
   val trackingData: TrackingData?,
   val modes: List<Mode>,
   val interactions: Interactions?,
): Fragment.Data {
   data class TrackingData(
      val __typename: String,
      val ebaTrackingData: EbaTrackingData,
   )

   data class Mode(
      val streamId: String?,
   )

   data class Interactions(
      val icons: Icons?,
   )

   data class Icons(
      val interactions: List<Interaction>,
      val accessibilityLabel: String,
   )

   /**
    * Like TrackingData and Icon, this pairs a __typename string with a non-null nested value.
    */
   data class Interaction(
      val __typename: String,
      val onIconInteraction: OnIconInteraction,
   )

   data class OnIconInteraction(
      val action: Action,
      val icon: Icon,
      val selected: Boolean,
      val accessibilityLabel: String,
   )

   data class Action(
      val id: String,
   )

   data class Icon(
      val __typename: String,
      val icon: IconAsset,
   )
}
