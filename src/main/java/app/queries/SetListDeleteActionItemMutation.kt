/*
 * Runs the GraphQL mutation that applies a list-delete action to an action item and returns the
 * item's updated state. Apollo sends document() with the variables that serializeVariables()
 * writes, then parses the reply into Data through adapter(). The input's fields are written by
 * ListInputAdapter, which is imported here under a different name. The actionItem selection is
 * identical to the other action-item mutations, so the fragments, the rootField() selections and
 * the response adapter must stay aligned.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.adapter.ListInputAdapter as ListDeleteActionInputAdapter
import app.components.ListDeleteActionInput2
import app.components.MutationType
import app.graphql.ActionItem2
import app.graphql.adapter.DeleteActionItemAdapter as SetListDeleteActionItemAdapter
import app.graphql.selections.ListDeleteActionSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class SetListDeleteActionItemMutation(
  val input: ListDeleteActionInput2,
) : Mutation<SetListDeleteActionItemMutation.Data> {
  /**
   * Constant identifier handed to Apollo for every execution, whatever the input holds.
   */
  override fun id(): String = "c9f3c6d1cb2f93d0f0d6e4e626bdfc3b2d3c0bb497925cafd73fc816dcd696e1"

  override fun name(): String = "SetListDeleteActionItem"

  /**
   * Selects __typename plus the actionItem fragment, with all the fragments it uses appended after
   * the mutation.
   */
  override fun document(): String =
      "mutation SetListDeleteActionItem(\$input: ListDeleteActionInput!) { setListDeleteActionItem(input: \$input) { __typename ...actionItem } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }"

  /**
   * This method writes only the input entry, so the caller must already have opened the
   * surrounding variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    writer.beginObject()
    // The aliased adapter fills in the fields of the object opened just above. The beginObject and
    // endObject pair around it belongs to this method.
    ListDeleteActionInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type)
          .selections(ListDeleteActionSelections.root)
          .build()

  /**
   * Unbuffered (false), so the response adapter consumes fields in arrival order.
   */
  override fun adapter(): Adapter<Data> =
      ObjectAdapter(SetListDeleteActionItemAdapter, false)

  data class Data(
    val setListDeleteActionItem: SetListDeleteActionItem?,
  ) : Mutation.Data

  /**
   * Keeps __typename next to the actionItem fragment data parsed from the same object.
   */
  data class SetListDeleteActionItem(
    val __typename: String,
    val actionItem: ActionItem2,
  )
}
