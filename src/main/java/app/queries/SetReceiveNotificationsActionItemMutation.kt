/*
 * Runs the GraphQL mutation that sets the receive-notifications action on an action item and
 * returns the item as the server now sees it. serializeVariables() writes the input through
 * SettingsInputAdapter, imported here under a notifications-specific alias. Apollo pairs that with
 * document() and decodes the answer through adapter() into Data. The response shape is the shared
 * actionItem fragment, so the document text, the selections in rootField() and
 * SetReceiveNotificationsActionItemAdapter describe the same fields and must change together.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.adapter.SettingsInputAdapter as ReceiveNotificationsActionInputAdapter
import app.components.MutationType
import app.components.ReceiveNotificationsActionInput2
import app.graphql.ActionItem2
import app.graphql.adapter.SetReceiveNotificationsActionItemAdapter
import app.graphql.selections.ReceiveNotificationsActionSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class SetReceiveNotificationsActionItemMutation(
  val input: ReceiveNotificationsActionInput2,
) : Mutation<SetReceiveNotificationsActionItemMutation.Data> {
  /**
   * Constant operation identifier given to Apollo; every instance returns the same value
   * regardless of input.
   */
  override fun id(): String = "7ba35c57db4a158925133fa16a89b21fd9de45acb6295d7a1724043a035d2f05"

  override fun name(): String = "SetReceiveNotificationsActionItem"

  /**
   * The mutation result is read through the actionItem fragment, and the icon, action, linkAction
   * and searchAction fragments it relies on are appended so the text stands alone.
   */
  override fun document(): String =
      "mutation SetReceiveNotificationsActionItem(\$input: ReceiveNotificationsActionInput!) { setReceiveNotificationsActionItem(input: \$input) { __typename ...actionItem } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }"

  /**
   * Emits one named entry without an enclosing object, so the caller must supply the variables
   * object around it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    writer.beginObject()
    // The aliased settings adapter writes the input's fields between the beginObject and endObject
    // calls made here.
    ReceiveNotificationsActionInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  /**
   * Built on the mutation root type, with the compiled selections standing in for the document's
   * field tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type)
          .selections(ReceiveNotificationsActionSelections.root)
          .build()

  /**
   * false keeps the response unbuffered, so fields are read in the order the JSON delivers them.
   */
  override fun adapter(): Adapter<Data> =
      ObjectAdapter(SetReceiveNotificationsActionItemAdapter, false)

  data class Data(
    val setReceiveNotificationsActionItem: SetReceiveNotificationsActionItem?,
  ) : Mutation.Data

  /**
   * Pairs the returned __typename with the actionItem fragment data taken from the same response
   * object.
   */
  data class SetReceiveNotificationsActionItem(
    val __typename: String,
    val actionItem: ActionItem2,
  )
}
