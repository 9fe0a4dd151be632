package app.queries

import app.components.QueryType
import app.graphql.ActionItemAdapter2
import app.graphql.OnePlayerMenuItem
import app.graphql.selections.OnePlayerMenuItemsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.io.IOException

/**
 * One menu item of the player (a ContainerNavigationItem), fetched by its component [id]. A
 * component of any other type comes back with only its __typename.
 */
data class OnePlayerMenuItemsQuery(
  val id: String
) : Query<OnePlayerMenuItemsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(OnePlayerMenuItemsQuerySelections.root)
  .build()

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key matches the $id variable of the document (ID!).
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class Data(
    val component: Component?
  ) : Query.Data

  /**
   * onContainerNavigationItem is set only when __typename is ContainerNavigationItem.
   */
  data class Component(
    val __typename: String,
    val onContainerNavigationItem: OnContainerNavigationItem?
  )

  data class OnContainerNavigationItem(
    val __typename: String,
    val onePlayerMenuItem: OnePlayerMenuItem
  )

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("component")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var component: Component? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> component = ObjectAdapter(ComponentAdapter, true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(component = component)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("component")
      ObjectAdapter(ComponentAdapter, true).nullable().toJson(writer, customScalarAdapters, value.component)
    }
  }

  object ComponentAdapter : Adapter<Component> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Component {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) missingField(reader, "__typename")
      var onContainerNavigationItem: OnContainerNavigationItem? = null
      if (possibleTypes("ContainerNavigationItem").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The inline fragment's fields stand in the same object: read it again from its start.
        reader.rewind()
        onContainerNavigationItem = OnContainerNavigationItemAdapter.fromJson(reader, customScalarAdapters)
      }
      return Component(__typename, onContainerNavigationItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Component) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onContainerNavigationItem?.let {
        OnContainerNavigationItemAdapter.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnContainerNavigationItemAdapter : Adapter<OnContainerNavigationItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnContainerNavigationItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val onePlayerMenuItem = ActionItemAdapter2.fromJson(reader, customScalarAdapters)
      return OnContainerNavigationItem(
        __typename = __typename ?: missingField(reader, "__typename"),
        onePlayerMenuItem = onePlayerMenuItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContainerNavigationItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActionItemAdapter2.toJson(writer, customScalarAdapters, value.onePlayerMenuItem)
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "db8a0581cd68335df2801de2730ff9b248cfd743ce617dd96ac26ac13f7f29c4"

    val OPERATION_DOCUMENT: String
      get() = "query OnePlayerMenuItems(${'$'}id: ID!) { component(id: ${'$'}id) { __typename ... on ContainerNavigationItem { __typename ...onePlayerMenuItem } } }  fragment onePlayerMenuItem on ContainerNavigationItem { id title active shouldOpen componentId action { __typename ...action } icons { __typename ...icon } }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }"

    const val OPERATION_NAME: String = "OnePlayerMenuItems"
  }
}
