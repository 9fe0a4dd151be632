/*
 * Decodes and encodes the EpgPageChannelNavigation response by walking nested type conditions
 * inside one JSON object. Data reads page through a buffered, nullable ObjectAdapter. PageAdapter,
 * OnIPageAdapter and ChannelNavigationAdapter each read __typename with the shared readTypename,
 * which rewinds, and they pass the same object on only when matches accepts that typename. A
 * rejected condition leaves that level's field null, keeping only its __typename. toJson walks the
 * same chain and skips null levels.
 */
package app.graphql.adapter

import app.graphql.ComponentAdapter4
import app.graphql.selections.PaginatedComponentsQuerySelections
import app.queries.EpgPageChannelNavigationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.possibleTypes

/**
 * The response of EpgPageChannelNavigation: page { __typename ... on IPage { __typename
 * ... on ElectronicProgramGuidePage { channelNavigation { __typename ...staticTileList } } } }.
 * Each inline fragment is read from the same object again, once its type condition holds.
 */
object EpgPageChannelNavigationDataAdapter : Adapter<EpgPageChannelNavigationQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("page")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgPageChannelNavigationQuery.Data {
    var page: EpgPageChannelNavigationQuery.Page? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The second ObjectAdapter argument buffers the object, which lets the nested adapters
        // rewind; nullable() turns a JSON null page into null.
        0 -> page = ObjectAdapter(PageAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without the page key also yields page = null rather than an error.
    return EpgPageChannelNavigationQuery.Data(page = page)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgPageChannelNavigationQuery.Data) {
    writer.name("page")
    ObjectAdapter(PageAdapter, true).nullable().toJson(writer, customScalarAdapters, value.page)
  }

  private val TYPENAME: List<String> = listOf("__typename")

  /**
   * Throws through missingField when __typename is absent, after rewinding, so callers always get
   * a non-null name.
   */
  private fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding before returning lets the caller's next adapter read the object from its first
    // field.
    reader.rewind()
    return typename ?: missingField(reader, "__typename")
  }

  /**
   * Builds a possibleTypes condition and evaluates it against typename, passing the request's
   * false variables and deferred fragment ids. It is true when typename is one of types: typename
   * StaticTileList matches the single type StaticTileList, and any other name gives false.
   */
  private fun matches(customScalarAdapters: CustomScalarAdapters, typename: String, vararg types: String): Boolean =
    possibleTypes(*types).evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)

  object PageAdapter : Adapter<EpgPageChannelNavigationQuery.Page> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgPageChannelNavigationQuery.Page {
      val typename = readTypename(reader, customScalarAdapters)
      // The accepted page types come from PaginatedComponentsQuerySelections.pageTypes. A typename
      // outside that list leaves onIPage null and the inline fragment unread.
      val onIPage = if (matches(customScalarAdapters, typename, *PaginatedComponentsQuerySelections.pageTypes.toTypedArray())) {
        OnIPageAdapter.fromJson(reader, customScalarAdapters)
      } else null
      return EpgPageChannelNavigationQuery.Page(typename, onIPage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgPageChannelNavigationQuery.Page) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // onIPage is written only when present, into the same object as __typename.
      value.onIPage?.let { OnIPageAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnIPageAdapter : Adapter<EpgPageChannelNavigationQuery.OnIPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgPageChannelNavigationQuery.OnIPage {
      val typename = readTypename(reader, customScalarAdapters)
      // Only the exact type ElectronicProgramGuidePage enters the guide-page fragment; other IPage
      // types keep just their typename.
      val onGuidePage = if (matches(customScalarAdapters, typename, "ElectronicProgramGuidePage")) {
        OnElectronicProgramGuidePageAdapter.fromJson(reader, customScalarAdapters)
      } else null
      return EpgPageChannelNavigationQuery.OnIPage(typename, onGuidePage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgPageChannelNavigationQuery.OnIPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onElectronicProgramGuidePage?.let { OnElectronicProgramGuidePageAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnElectronicProgramGuidePageAdapter : Adapter<EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage> {
    val RESPONSE_NAMES: List<String> = listOf("channelNavigation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage {
      var channelNavigation: EpgPageChannelNavigationQuery.ChannelNavigation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered and nullable like page, so ChannelNavigationAdapter can rewind and a JSON
          // null gives null.
          0 -> channelNavigation = ObjectAdapter(ChannelNavigationAdapter, true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage(channelNavigation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage) {
      writer.name("channelNavigation")
      ObjectAdapter(ChannelNavigationAdapter, true).nullable().toJson(writer, customScalarAdapters, value.channelNavigation)
    }
  }

  object ChannelNavigationAdapter : Adapter<EpgPageChannelNavigationQuery.ChannelNavigation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgPageChannelNavigationQuery.ChannelNavigation {
      val typename = readTypename(reader, customScalarAdapters)
      // With __typename StaticTileList, ComponentAdapter4 reads the fragment from the start of the
      // same object; any other typename gives staticTileList null.
      val staticTileList = if (matches(customScalarAdapters, typename, "StaticTileList")) {
        ComponentAdapter4.fromJson(reader, customScalarAdapters)
      } else null
      return EpgPageChannelNavigationQuery.ChannelNavigation(typename, staticTileList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgPageChannelNavigationQuery.ChannelNavigation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written only when present, after __typename, through the same writer.
      value.staticTileList?.let { ComponentAdapter4.toJson(writer, customScalarAdapters, it) }
    }
  }
}
