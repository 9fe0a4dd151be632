/*
 * Defines a GraphQL mutation that sends one FavoriteActionInput and reads back the updated action
 * item. serializeVariables writes the input under the key "input". rootField takes its selections
 * from FavoriteActionSelections, and adapter() hands parsing to SetFavoriteActionItemAdapter,
 * which yields Data. Data holds SetFavoriteActionItem, which carries the ActionItem fragment.
 * Equality and hashing depend on the input alone.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.components.FavoriteActionInput
import app.components.MutationType
import app.graphql.ActionItem
import app.graphql.selections.FavoriteActionSelections
import app.adapter.FavoriteInputAdapter
import app.graphql.adapter.SetFavoriteActionItemAdapter
import java.io.IOException
import com.apollographql.apollo.api.Mutation as g0_2
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Sets the favorite state described by the input and returns the updated action item.
 */
class SetFavoriteActionItemMutation(
  val input: FavoriteActionInput
) : g0_2<SetFavoriteActionItemMutation.Data> {
  /**
   * Returns a fixed constant that is not derived from document() here, so the two change
   * independently.
   */
  override fun id(): String = "6cca6c27ca67e40b31a25dcc9ee4b7c9ea1966303df1d70748af18951f6d3e9e"

  override fun name(): String = "SetFavoriteActionItem"

  /**
   * The mutation spreads actionItem, so the document also carries icon, action, linkAction and
   * searchAction, which actionItem reaches directly or through action. $input is declared
   * non-null, in line with the non-null input property.
   */
  override fun document(): String = "mutation SetFavoriteActionItem(\$input: FavoriteActionInput!) { setFavoriteActionItem(input: \$input) { __typename ...actionItem } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }"

  /**
   * The root is typed by MutationType.type, and its children come from
   * FavoriteActionSelections.actionItemSelections, which is kept separately from the document
   * text.
   */
  override fun rootField(): CompiledField = o_2(
    "data",
    MutationType.type,
    null,
    emptyList(),
    emptyList(),
    FavoriteActionSelections.actionItemSelections
  )

  @Throws(IOException::class)
  override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withDefaultValues: Boolean) {
    // The name is written first. FavoriteInputAdapter then writes the input between writer.beginObject() and
    // writer.endObject(), and these two calls must stay paired and in this order around it.
    writer.name("input")
    writer.beginObject()
    FavoriteInputAdapter.toJson(writer, customScalarAdapters, this.input)
    writer.endObject()
  }

  /**
   * Parsing of the response into Data is handed to SetFavoriteActionItemAdapter, wrapped in
   * ObjectAdapter.
   */
  override fun adapter(): i0_2<Data> = i0_2(SetFavoriteActionItemAdapter, false)

  /**
   * Two mutations with equal inputs compare equal, whatever their identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetFavoriteActionItemMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Hashes only input, in line with equals comparing only input.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder("SetFavoriteActionItemMutation(").append("input=").append(input).append(')').toString()
  }

  /**
   * setFavoriteActionItem is nullable, so callers must allow for the field coming back null.
   */
  data class Data(
    val setFavoriteActionItem: SetFavoriteActionItem?
  ) : g0_2.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (setFavoriteActionItem != other.setFavoriteActionItem) return false
      return true
    }

    override fun hashCode(): Int {
      return setFavoriteActionItem?.hashCode() ?: 0
    }
  }

  /**
   * actionItem is non-null, so every returned object is expected to yield the full actionItem
   * fragment.
   */
  data class SetFavoriteActionItem(
    val __typename: String,
    val actionItem: ActionItem
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetFavoriteActionItem) return false
      if (__typename != other.__typename) return false
      if (actionItem != other.actionItem) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + actionItem.hashCode()
      return result
    }
  }
}
