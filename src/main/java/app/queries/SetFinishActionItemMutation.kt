/*
 * Runs the GraphQL mutation that marks one action item as finished and returns the item's
 * refreshed state. Apollo takes the request text from document(), the variables from
 * serializeVariables() and the parser from adapter(), and that parser turns the reply into Data.
 * The compiled selections in rootField() and the response adapter both mirror the actionItem
 * fragment spread in the document, so changing the selected fields means changing all three
 * together.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.components.FinishActionInput2
import app.components.MutationType
import app.graphql.ActionItem2
import app.graphql.adapter.FinishActionItemAdapter as SetFinishActionItemAdapter
import app.graphql.selections.FinishActionSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class SetFinishActionItemMutation(
  val input: FinishActionInput2,
) : Mutation<SetFinishActionItemMutation.Data> {
  /**
   * Constant identifier handed to Apollo for every execution; it does not vary with the input.
   */
  override fun id(): String = "85e3af5ebd3af74cfdd88e0be12537a50b5a166f661bffa333af402ed217bb5e"

  override fun name(): String = "SetFinishActionItem"

  /**
   * The mutation selects only __typename and the actionItem fragment, and every fragment that
   * actionItem depends on (icon, action, linkAction, searchAction) is appended so the server
   * receives one self-contained document.
   */
  override fun document(): String =
      "mutation SetFinishActionItem(\$input: FinishActionInput!) { setFinishActionItem(input: \$input) { __typename ...actionItem } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }"

  /**
   * Writes a single named entry without opening an outer object, so the writer must already be
   * positioned inside the variables object when this is called.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The input object only carries its id, written field by field
    writer.beginObject()
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, input.id)
    writer.endObject()
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type)
          .selections(FinishActionSelections.root)
          .build()

  /**
   * The false flag leaves the response unbuffered, so the wrapped adapter reads fields in the
   * order they arrive.
   */
  override fun adapter(): Adapter<Data> =
      ObjectAdapter(SetFinishActionItemAdapter, false)

  data class Data(
    val setFinishActionItem: SetFinishActionItem?,
  ) : Mutation.Data

  /**
   * Holds the returned object's __typename beside the actionItem fragment data, both read from the
   * same response object.
   */
  data class SetFinishActionItem(
    val __typename: String,
    val actionItem: ActionItem2,
  )
}
