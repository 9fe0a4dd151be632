/*
 * Defines a GraphQL mutation that sends an icon interaction and reads back the resulting media
 * player state. That state covers tracking data, stream modes and icon interactions through the
 * storyPlayer fragment. serializeVariables writes the input as a JSON object.
 * InteractWithIconAdapter parses the reply into Data, then InteractWithIcon, then Player, and the
 * fragment data is kept as a StoryPlayer. rootField roots the selection on MutationType.type and
 * takes it from MediaPlayerInteraction.interactWithIconField.
 */
package app.queries

import app.components.GenericMutationInput2
import app.components.MutationType
import app.graphql.StoryPlayer
import app.graphql.adapter.InteractWithIconAdapter
import app.graphql.selections.MediaPlayerInteraction
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Mutation as g0_2
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

data class InteractWithIconMutation(
  val input: GenericMutationInput2,
) : g0_2<InteractWithIconMutation.Data> {
  override fun name(): String = "InteractWithIcon"

  /**
   * The document carries three fragments. storyPlayer uses ebaTrackingData and icon. In icon,
   * value and activeValue each resolve to either a design-system icon name or an image srcSet src.
   */
  override fun document(): String = "mutation InteractWithIcon(\$input: GenericMutationInput!) { interactWithIcon(input: \$input) { player { __typename ...storyPlayer } } }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment storyPlayer on MediaPlayer { trackingData { __typename ...ebaTrackingData } modes { streamId } interactions { icons { interactions { __typename ... on IconInteraction { action { id } icon { __typename ...icon } selected accessibilityLabel } } accessibilityLabel } } }" // ktlint-disable max-line-length

  override fun id(): String = "60f1fa64bdc5add2947dcb10022aeeecfd7adaf406eafa883d56b02e882aa8e3"

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withDefaultValues: Boolean,
  ) {
    // Builds the input object inline with beginObject, the id field and endObject, and value.id is
    // the only field written into it.
    writer.name("input").apply {
      StringAdapter.run {
        writer.beginObject()
        // The qualified this reaches the mutation's own input property from inside the apply and
        // run receivers.
        val value = this@InteractWithIconMutation.input
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.endObject()
      }
    }
  }

  override fun rootField(): CompiledField {
    val selections = MediaPlayerInteraction.interactWithIconField
    return o_2("data", MutationType.type, null, emptyList(), emptyList(), selections)
  }

  override fun adapter(): a_2<Data> = i0_2(InteractWithIconAdapter, false)

  /**
   * interactWithIcon is non-nullable, while the player inside it is nullable.
   */
  data class Data(
    val interactWithIcon: InteractWithIcon,
  ) : g0_2.Data

  data class InteractWithIcon(
    val player: Player?,
  )

  /**
   * Player pairs the concrete __typename with the storyPlayer fragment fields, which are gathered
   * into a StoryPlayer object.
   */
  data class Player(
    val __typename: String,
    val storyPlayer: StoryPlayer,
  )
}
