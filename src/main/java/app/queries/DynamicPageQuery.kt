/*
 * Defines the Apollo query that loads one dynamic page by its path and turns the JSON response
 * into the nested Data model. serializeVariables writes path, first and, only when it is present,
 * afterTileList. OPERATION_DOCUMENT carries the GraphQL text that uses these variables. Reading
 * starts at DataAdapter and goes down through PageAdapter, which reads a page object's __typename
 * and then rewinds that same object for OnDynamicPageAdapter and for EpgNavigationFragmentAdapter,
 * as the typename matches. The adapters share the companion's readTypename, writeTypename and
 * matches helpers, and the rewinding ones sit inside buffered ObjectAdapter wrappers. Each toJson
 * mirrors its fromJson and writes fragment fields into the enclosing object rather than into a
 * nested one.
 */
package app.queries

import app.adapters.ImageFragmentAdapter
import app.adapters.MetaDataFragmentAdapter
import app.components.PageTypeKind
import app.components.QueryType
import app.graphql.ActionItem2
import app.graphql.ComponentAdapter3
import app.graphql.ComponentAdapter4
import app.graphql.DataPerTriggerAdapter
import app.graphql.EbaTrackingData
import app.graphql.Image2
import app.graphql.MetaData
import app.graphql.PaginatedComponentsAdapter
import app.graphql.PaginatedComponentsData
import app.graphql.StaticTileList
import app.graphql.selections.PaginatedComponentsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.present
import java.io.IOException

/**
 * A dynamic page (home, channel, guide, ...) by its [path]: its fields, header and tracking, its
 * first [afterTileList] components (the number the page's screen keeps: at least 6, or as many as
 * it shows when refreshed; the rest comes with DynamicPageComponentsQuery after the last one's
 * cursor), each tile list with at most [first] cards, and for a guide page its channel navigation.
 */
data class DynamicPageQuery(
  val first: Int,
  val path: String,
  val afterTileList: Optional<Int?> = Optional.Absent
) : Query<DynamicPageQuery.Data> {
  /**
   * Describes the response root for Apollo: a field named data of the schema's query type. Its
   * selections come from PaginatedComponentsQuerySelections.dynamicPageRoot, so they must select
   * the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(PaginatedComponentsQuerySelections.dynamicPageRoot)
  .build()

  /**
   * obj() wraps DataAdapter without buffering because the root level never rewinds. Every nested
   * object that is read more than once gets its own buffered ObjectAdapter further down.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Writes only name and value pairs and never calls beginObject, so the caller owns the enclosing
   * variables object.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The keys match the variables of the document; an absent cursor is left out. The cursor is
    // an offset, sent as a number for the ID variable.
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, path)
    // first is a non-null Int, so IntAdapter always writes a number here.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // Optional.Absent leaves the key out entirely. Optional.Present(null) still writes the key
    // with an explicit null, and Optional.Present(6) writes "afterTileList": 6.
    if (afterTileList is Optional.Present) {
      writer.name("afterTileList")
      // present() unwraps Optional.Present, then NullableIntAdapter writes the inner Int? value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, afterTileList)
    }
  }

  /**
   * Apollo uses this id to identify the operation, for example in persisted-query requests. It is
   * paired with the exact text of OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The full GraphQL text sent to the server, including every fragment it spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name in OPERATION_DOCUMENT, which is query DynamicPage.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Root of the response. page is null when the response carries a null page or no page key at
   * all.
   */
  data class Data(
    val page: Page2?
  ) : Query.Data {
    /** The components of the page, or null when there is no page or it is no IPage. */
    fun getPageData(): PaginatedComponentsData? = page?.onDynamicPage?.components
  }

  /**
   * onDynamicPage is set for every IPage type, epgNavigation only for an ElectronicProgramGuidePage.
   */
  data class Page2(
    val __typename: String,
    val onDynamicPage: OnDynamicPage?,
    val epgNavigation: EpgNavigation?
  )

  /**
   * The ... on IPage part. components holds the page's paginatedComponents (the fragment).
   */
  data class OnDynamicPage(
    val __typename: String,
    val id: String,
    val title: String?,
    val pageType: PageTypeKind,
    val header: Header?,
    val impression: Impression?,
    val components: PaginatedComponentsData
  )

  /** header { __typename ...programHeaderFragment }: the fragment only for a PageHeader. */
  data class Header(
    val __typename: String,
    val programHeaderFragment: ProgramHeaderFragment?
  )

  /** The programHeaderFragment fragment (on PageHeader). */
  data class ProgramHeaderFragment(
    val id: String?,
    val title: String?,
    val shortTitle: String?,
    val description: Description?,
    val image: Image?,
    val primaryMeta: List<Meta?>?,
    val secondaryMeta: List<Meta?>?,
    val tertiaryMeta: List<Meta?>?,
    val label: Label?,
    val actionItems: List<ActionItem>?
  )

  /**
   * Holds description { text }. It exists with a null text when the server sent the object with a
   * null text field, and the whole Description is null when the field itself was null.
   */
  data class Description(
    val text: String?
  )

  /**
   * Holds label { text } and keeps the same null distinction as Description: a null label versus a
   * label whose text is null.
   */
  data class Label(
    val text: String?
  )

  /**
   * An image selection that keeps its own __typename next to the image fragment, which
   * ImageFragmentAdapter reads from the same object.
   */
  data class Image(
    val __typename: String,
    val imageFragment: Image2
  )

  /**
   * One entry of primaryMeta, secondaryMeta or tertiaryMeta, carrying the metaData fragment read
   * by MetaDataFragmentAdapter.
   */
  data class Meta(
    val __typename: String,
    val metaDataFragment: MetaData
  )

  /**
   * One action item, holding the fragment that ComponentAdapter3 reads from the same JSON object.
   */
  data class ActionItem(
    val __typename: String,
    val actionItemFragment: ActionItem2
  )

  /** impression: trackingData { __typename ...ebaTrackingData } */
  data class Impression(
    val __typename: String,
    val ebaTriggerFragment: EbaTrackingData
  )

  /** ... on ElectronicProgramGuidePage { __typename ...epgNavigationFragment } */
  data class EpgNavigation(
    val __typename: String,
    val epgNavigationFragment: EpgNavigationFragment
  )

  /** The epgNavigationFragment fragment: the guide's channelNavigation. */
  data class EpgNavigationFragment(
    val channelNavigation: ChannelNavigation?
  )

  /** channelNavigation { __typename ...staticTileList }: the fragment only for a StaticTileList. */
  data class ChannelNavigation(
    val __typename: String,
    val epgChannelNavigationFragment: StaticTileList?
  )

  /**
   * Entry adapter for the data object. Only the page key is handled, and the loop stops as soon as
   * selectName returns anything other than 0.
   */
  object DataAdapter : Adapter<Data> {
    /**
     * The positions in this list are the branch numbers of the when below, so the two must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var page: Page2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The page object is buffered (the true argument) because PageAdapter returns to its
          // start several times. A JSON null here gives page = null.
          0 -> page = ObjectAdapter(PageAdapter, true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a page key also ends up as page = null rather than an error.
      return Data(page = page)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("page")
      ObjectAdapter(PageAdapter, true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  /**
   * Splits one page object into its IPage part and its guide part. Each part is read by its own
   * adapter from the start of the same buffered object.
   */
  object PageAdapter : Adapter<Page2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page2 {
      val typename = readTypename(reader, customScalarAdapters)
      // When the typename is one of PaginatedComponentsQuerySelections.pageTypes, the whole IPage
      // selection is read. Otherwise onDynamicPage stays null, and Data.getPageData() then returns
      // null.
      val onDynamicPage = if (matches(customScalarAdapters, typename, *PaginatedComponentsQuerySelections.pageTypes.toTypedArray())) {
        // Puts the reader back at the object's first field before OnDynamicPageAdapter walks it.
        reader.rewind()
        OnDynamicPageAdapter.fromJson(reader, customScalarAdapters)
      } else null
      // This check is independent of the IPage check, so a single guide page object can fill both
      // onDynamicPage and epgNavigation.
      val epgNavigation = if (matches(customScalarAdapters, typename, "ElectronicProgramGuidePage")) {
        // Required here, because OnDynamicPageAdapter has already walked past the fields that the
        // guide fragment reads.
        reader.rewind()
        // The wrapper reuses the page's typename instead of reading __typename a second time.
        EpgNavigation(typename, EpgNavigationFragmentAdapter.fromJson(reader, customScalarAdapters))
      } else null
      // A Page2 is built even when neither check matched, so an unknown page type still yields a
      // page that holds only its __typename.
      return Page2(typename, onDynamicPage, epgNavigation)
    }

    /**
     * Writes every part into the one page object, the same way the parts were read from it. A null
     * part writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Page2) {
      writeTypename(writer, customScalarAdapters, value.__typename)
      value.onDynamicPage?.let { OnDynamicPageAdapter.toJson(writer, customScalarAdapters, it) }
      // Only the fragment's fields are written, because the wrapper's __typename is the page's own
      // and was already written above.
      value.epgNavigation?.let { EpgNavigationFragmentAdapter.toJson(writer, customScalarAdapters, it.epgNavigationFragment) }
    }
  }

  /**
   * Reads the ... on IPage selection in two passes over the same object. The first pass is this
   * loop over the scalar fields, header and impression; the second pass reads the paginated
   * components.
   */
  object OnDynamicPageAdapter : Adapter<OnDynamicPage> {
    /**
     * Branch numbers of the when below; keep this order in step with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "pageType", "header", "impression")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDynamicPage {
      var typename: String? = null
      var id: String? = null
      var title: String? = null
      var pageType: PageTypeKind? = null
      var header: Header? = null
      var impression: Impression? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title is nullable, so both a JSON null and a missing key leave it null.
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> {
            // pageType arrives as a string. A raw value that matches no entry of
            // PageTypeKind.entries becomes UNKNOWN__ instead of failing the whole response.
            val rawValue = reader.nextString()!!
            pageType = PageTypeKind.entries.firstOrNull { it.rawValue == rawValue } ?: PageTypeKind.UNKNOWN__
          }
          // Buffered because HeaderAdapter reads __typename first and then rewinds. The same holds
          // for ImpressionAdapter on the next line.
          4 -> header = ObjectAdapter(HeaderAdapter, true).nullable().fromJson(reader, customScalarAdapters)
          5 -> impression = ObjectAdapter(ImpressionAdapter, true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The paginatedComponents fragment reads the same object from its start.
      reader.rewind()
      // This second pass runs before the required-field checks below, so a missing id or pageType
      // is reported only after the components have been read.
      val components = PaginatedComponentsAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws for a missing __typename, id or pageType. title, header and impression
      // may stay null.
      return OnDynamicPage(
        __typename = typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        title = title,
        pageType = pageType ?: missingField(reader, "pageType"),
        header = header,
        impression = impression,
        components = components
      )
    }

    /**
     * Writes the fields in their read order, then the components fragment's fields into the same
     * object, without opening a nested object for the components.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnDynamicPage) {
      writeTypename(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("pageType")
      // Writes the enum's rawValue. A value that was read as UNKNOWN__ is therefore written with
      // UNKNOWN__'s own raw value, not with the server's original string.
      writer.value(value.pageType.rawValue)
      writer.name("header")
      ObjectAdapter(HeaderAdapter, true).nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("impression")
      ObjectAdapter(ImpressionAdapter, true).nullable().toJson(writer, customScalarAdapters, value.impression)
      PaginatedComponentsAdapter.toJson(writer, customScalarAdapters, value.components)
    }
  }

  /**
   * Reads the header object. __typename is always kept, and the programHeaderFragment fields are
   * read only when the typename matches PageHeader.
   */
  object HeaderAdapter : Adapter<Header> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Header {
      val typename = readTypename(reader, customScalarAdapters)
      val fragment = if (matches(customScalarAdapters, typename, "PageHeader")) {
        // No further rewind is needed here, since readTypename already left the reader at the
        // object's start.
        ProgramHeaderFragmentAdapter.fromJson(reader, customScalarAdapters)
      } else null
      return Header(typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Header) {
      writeTypename(writer, customScalarAdapters, value.__typename)
      // A header whose type is not PageHeader writes only its __typename.
      value.programHeaderFragment?.let { ProgramHeaderFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the programHeaderFragment fields. All of them are nullable, so a missing key never fails
   * here.
   */
  object ProgramHeaderFragmentAdapter : Adapter<ProgramHeaderFragment> {
    /**
     * Branch numbers 0 to 9 of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "shortTitle", "description", "image",
        "primaryMeta", "secondaryMeta", "tertiaryMeta", "label", "actionItems")

    /**
     * description and label are plain { text } objects with no __typename and no rewind, so they
     * are read unbuffered.
     */
    private val textAdapter = ObjectAdapter(TextAdapter, false).nullable()
    /**
     * Buffered because ImageAdapter rewinds after reading __typename.
     */
    private val imageAdapter = ObjectAdapter(ImageAdapter, true).nullable()
    /**
     * Shared by all three meta lists. Both the list and each of its entries may be null.
     */
    private val metaAdapter = ObjectAdapter(MetaAdapter, true).nullable().list().nullable()
    /**
     * The list itself may be null, but each of its entries is read as a non-null ActionItem.
     */
    private val actionItemsAdapter = ObjectAdapter(ActionItemAdapter, true).list().nullable()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramHeaderFragment {
      var id: String? = null
      var title: String? = null
      var shortTitle: String? = null
      var description: String? = null
      // hasDescription tells a null description apart from an object whose text is null. hasLabel
      // below does the same for label.
      var hasDescription = false
      var image: Image? = null
      var primaryMeta: List<Meta?>? = null
      var secondaryMeta: List<Meta?>? = null
      var tertiaryMeta: List<Meta?>? = null
      var label: String? = null
      var hasLabel = false
      var actionItems: List<ActionItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Example: {"description": null} leaves hasDescription false and gives description =
          // null. {"description": {"text": null}} sets it true and gives Description(text = null).
          3 -> textAdapter.fromJson(reader, customScalarAdapters).let { hasDescription = it != null; description = it?.text }
          4 -> image = imageAdapter.fromJson(reader, customScalarAdapters)
          5 -> primaryMeta = metaAdapter.fromJson(reader, customScalarAdapters)
          6 -> secondaryMeta = metaAdapter.fromJson(reader, customScalarAdapters)
          7 -> tertiaryMeta = metaAdapter.fromJson(reader, customScalarAdapters)
          // The same rule as for description: a null label object gives null, while {"text": null}
          // gives Label(text = null).
          8 -> textAdapter.fromJson(reader, customScalarAdapters).let { hasLabel = it != null; label = it?.text }
          9 -> actionItems = actionItemsAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Description and Label are built only when their object was present, which keeps the null
      // distinction from the loop.
      return ProgramHeaderFragment(
        id = id,
        title = title,
        shortTitle = shortTitle,
        description = if (hasDescription) Description(description) else null,
        image = image,
        primaryMeta = primaryMeta,
        secondaryMeta = secondaryMeta,
        tertiaryMeta = tertiaryMeta,
        label = if (hasLabel) Label(label) else null,
        actionItems = actionItems
      )
    }

    /**
     * Writes every key, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramHeaderFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
      writer.name("description")
      // A Description is turned back into a Text so that the shared textAdapter can write it as {
      // text }. A null description writes null.
      textAdapter.toJson(writer, customScalarAdapters, value.description?.let { Text(it.text) })
      writer.name("image")
      imageAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("primaryMeta")
      metaAdapter.toJson(writer, customScalarAdapters, value.primaryMeta)
      writer.name("secondaryMeta")
      metaAdapter.toJson(writer, customScalarAdapters, value.secondaryMeta)
      writer.name("tertiaryMeta")
      metaAdapter.toJson(writer, customScalarAdapters, value.tertiaryMeta)
      writer.name("label")
      textAdapter.toJson(writer, customScalarAdapters, value.label?.let { Text(it.text) })
      writer.name("actionItems")
      actionItemsAdapter.toJson(writer, customScalarAdapters, value.actionItems)
    }
  }

  /** The { text } objects of description and label. */
  data class Text(val text: String?)

  /**
   * Reads the single text key. A missing key gives Text(null) instead of failing, because the
   * field is nullable.
   */
  object TextAdapter : Adapter<Text> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text {
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Text(text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Text) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Keeps the image's __typename and passes the same object, rewound by readTypename, to
   * ImageFragmentAdapter, which reads the image fragment's own fields.
   */
  object ImageAdapter : Adapter<Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
      val typename = readTypename(reader, customScalarAdapters)
      return Image(typename, ImageFragmentAdapter.fromJson(reader, customScalarAdapters))
    }

    /**
     * __typename and the fragment's fields go into the same image object, with __typename first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
      writeTypename(writer, customScalarAdapters, value.__typename)
      ImageFragmentAdapter.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Reads the entry's __typename, then hands the rewound object to MetaDataFragmentAdapter for the
   * metaData fields.
   */
  object MetaAdapter : Adapter<Meta> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Meta {
      val typename = readTypename(reader, customScalarAdapters)
      return Meta(typename, MetaDataFragmentAdapter.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename and then the metaData fragment's fields, both into the entry's own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Meta) {
      writeTypename(writer, customScalarAdapters, value.__typename)
      MetaDataFragmentAdapter.toJson(writer, customScalarAdapters, value.metaDataFragment)
    }
  }

  /**
   * Reads the item's __typename, then lets ComponentAdapter3 read the actionItem fragment from the
   * start of the same object.
   */
  object ActionItemAdapter : Adapter<ActionItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionItem {
      val typename = readTypename(reader, customScalarAdapters)
      return ActionItem(typename, ComponentAdapter3.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename first and then the fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionItem) {
      writeTypename(writer, customScalarAdapters, value.__typename)
      ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItemFragment)
    }
  }

  /**
   * Reads the trackingData object, aliased as impression in the document. DataPerTriggerAdapter
   * reads the ebaTrackingData fragment from it after readTypename rewinds.
   */
  object ImpressionAdapter : Adapter<Impression> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Impression {
      val typename = readTypename(reader, customScalarAdapters)
      return Impression(typename, DataPerTriggerAdapter.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename and then the tracking fragment's fields into the impression object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Impression) {
      writeTypename(writer, customScalarAdapters, value.__typename)
      DataPerTriggerAdapter.toJson(writer, customScalarAdapters, value.ebaTriggerFragment)
    }
  }

  /** The epgNavigationFragment fragment, read from the fields of the page object. */
  object EpgNavigationFragmentAdapter : Adapter<EpgNavigationFragment> {
    /**
     * The only key this fragment reads from the page object.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelNavigation")

    /**
     * Reads from the page object itself after PageAdapter rewound it, and picks only
     * channelNavigation. A page without that key gives channelNavigation = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgNavigationFragment {
      var channelNavigation: ChannelNavigation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because ChannelNavigationAdapter rewinds after reading __typename.
          0 -> channelNavigation = ObjectAdapter(ChannelNavigationAdapter, true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EpgNavigationFragment(channelNavigation)
    }

    /**
     * Called by PageAdapter while the page object is open, so channelNavigation is written as one
     * of the page's keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgNavigationFragment) {
      writer.name("channelNavigation")
      ObjectAdapter(ChannelNavigationAdapter, true).nullable().toJson(writer, customScalarAdapters, value.channelNavigation)
    }
  }

  /**
   * A navigation whose typename is not StaticTileList keeps its __typename but gets a null
   * fragment.
   */
  object ChannelNavigationAdapter : Adapter<ChannelNavigation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelNavigation {
      val typename = readTypename(reader, customScalarAdapters)
      val staticTileList = if (matches(customScalarAdapters, typename, "StaticTileList")) {
        // ComponentAdapter4 reads the staticTileList fragment from the object's start, where
        // readTypename left the reader.
        ComponentAdapter4.fromJson(reader, customScalarAdapters)
      } else null
      return ChannelNavigation(typename, staticTileList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelNavigation) {
      writeTypename(writer, customScalarAdapters, value.__typename)
      // When there is no fragment, only __typename is written.
      value.epgChannelNavigationFragment?.let { ComponentAdapter4.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Holds the helpers shared by the adapters above and the operation's constants.
   */
  companion object {
    /**
     * The only name readTypename selects; every other key of the object is passed over.
     */
    private val TYPENAME: List<String> = listOf("__typename")

    /** Reads __typename of an object, then rewinds it for the fragment adapters. */
    private fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
      var typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind needs a buffered reader. Every caller of readTypename is reached through an
      // ObjectAdapter created with true.
      reader.rewind()
      // missingField throws, so this function never returns without a typename. The check comes
      // after rewinding.
      return typename ?: missingField(reader, "__typename")
    }

    /**
     * Writes __typename into the object already open on the writer; the caller adds its fragment's
     * fields after it.
     */
    private fun writeTypename(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, typename: String) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, typename)
    }

    /**
     * True when typename is one of types, as Apollo's possibleTypes condition evaluates it. The
     * false variables and deferred fragment identifiers are passed along as that condition's
     * context. Example: matches(c, "PageHeader", "PageHeader") is true, and it is false for any
     * other typename.
     */
    private fun matches(customScalarAdapters: CustomScalarAdapters, typename: String, vararg types: String): Boolean =
      possibleTypes(*types).evaluate(customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)

    /**
     * Returned by id(). It belongs to this exact OPERATION_DOCUMENT text.
     */
    const val OPERATION_ID: String =
        "aec5025e86ccab7806ae2f18648095fffb508fbbc0258acfb9c0e2c5844854ef"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string. $afterTileList limits
     * paginatedComponents, and $first limits the paginatedItems of each paginatedTileList.
     * Example: first = 10 with afterTileList = 6 asks for up to 6 components, each paginated tile
     * list holding up to 10 items.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DynamicPage(${'$'}path: ID!, ${'$'}first: Int!, ${'$'}afterTileList: Int) { page(id: ${'$'}path) { __typename ... on IPage { __typename id title pageType header { __typename ...programHeaderFragment } impression: trackingData { __typename ...ebaTrackingData } ...paginatedComponents } ... on ElectronicProgramGuidePage { __typename ...epgNavigationFragment } } }  fragment programHeaderFragment on PageHeader { id title shortTitle description { text } image { __typename ...image } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } tertiaryMeta { __typename ...metaData } label { text } actionItems { __typename ...actionItem } }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment paginatedComponents on IPage { paginatedComponents(first: ${'$'}afterTileList) { edges { node { __typename ...dynamicPageComponents } } pageInfo { endCursor hasNextPage } } }  fragment epgNavigationFragment on ElectronicProgramGuidePage { channelNavigation { __typename ...staticTileList } }  fragment image on Image { templateUrl focusPoint { __typename ...focusPoint } }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }  fragment dynamicPageComponents on Component { __typename ...banner ...chat ...containerNavigation ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }  fragment staticTileList on StaticTileList { title objectId listId componentType displayType tileContentType tileVariant bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } items { __typename ...tile } banner { __typename ...banner } bannerPosition bannerSize trackingData { __typename ...ebaTrackingData } expires }  fragment focusPoint on FocusPoint { x y }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment banner on Banner { objectId title accessibilityTitle richDescription { text } image { __typename ...image } action { __typename ...action } countdown { date } actionItems { __typename ...actionItem } brand brandLogos { __typename ...logo } backgroundColor textTheme compactLayout style trackingData { __typename ...ebaTrackingData } titleArt { __typename ...image } labelMeta { __typename ...metaData } }  fragment chat on Chat { title chatId chatUrl expires trackingData { __typename ...ebaTrackingData } }  fragment containerNavigation on ContainerNavigation { navigationType items { __typename ...containerNavigationItem components { __typename ...dynamicPageComponentsWithNestedContainerNavigation } } }  fragment electronicProgramGuideSchedule on ElectronicProgramGuideSchedule { title expires componentType current { __typename ...epgStandaloneTile } previous { __typename ...paginatedTileList } next { __typename ...paginatedTileList } }  fragment imageBillboard on ImageBillboard { expires objectId accessibilityTitle background { templateUrl } midground { templateUrl } title titleArt { templateUrl alt } size trackingData { __typename ...ebaTrackingData } }  fragment lazyTileList on LazyTileList { listId title objectId displayType bannerSize tileOrientation trackingData { __typename ...ebaTrackingData } }  fragment mediaInfo on MediaInfo { title description image { templateUrl } trackingData { __typename ...ebaTrackingData } expires objectId primaryMediaMeta { __typename ...metaData } secondaryMediaMeta { __typename ...metaData } mediaActionItems { __typename ...actionItem } }  fragment noContent on NoContent { objectId title mainImage { templateUrl } backgroundImage { templateUrl } text actionItems { __typename ...actionItem } }  fragment pageHeader on PageHeader { objectId contentType title image { __typename ...image } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } tags { __typename ...tag } actionItems { __typename ...actionItem } }  fragment paginatedTileList on PaginatedTileList { displayType tileContentType tileVariant title listId objectId bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } paginatedItems(first: ${'$'}first) { __typename ...paginatedListItems } banner { __typename ...banner } bannerSize bannerPosition trackingData { __typename ...ebaTrackingData } expires }  fragment presentersList on PresentersList { title presenters { __typename ...presenter } }  fragment tagsList on TagsList { title tags { __typename ...tag } }  fragment textComponent on Text { objectId componentType text title }  fragment sort on Sort { order title icon }  fragment tile on Tile { __typename ...liveStreamTile ...episodeTile ...programTile ...contentTile ...bannerTile ...podcastEpisodeTile ...podcastProgramTile ...audioLiveStreamTile ...radioEpisodeTile ...radioFragmentTile ...radioProgramTile ...buttonTile ...songTile }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment logo on Logo { mono }  fragment containerNavigationItem on ContainerNavigationItem { active disabled objectId title total }  fragment dynamicPageComponentsWithNestedContainerNavigation on Component { __typename ...banner ...chat ...containerNavigationNested ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }  fragment epgStandaloneTile on StandaloneTile { id title tile { __typename ...tile } }  fragment tag on Tag { category name icon logos { mono } title }  fragment paginatedListItems on TileConnection { edges { __typename ...listEdge } pageInfo { __typename ...listPageInfo } }  fragment presenter on Presenter { title type }  fragment liveStreamTile on LivestreamTile { __typename id brand active objectId labelMeta { type value } image { templateUrl } tileType title accessibilityTitle description primaryMeta { __typename ...metaData } action { __typename ...action } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment episodeTile on EpisodeTile { __typename available id title accessibilityTitle description objectId labelMeta { longValue shortValue type value } active formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } tileType action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment programTile on ProgramTile { __typename objectId id tileType image { templateUrl } title accessibilityTitle action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } }  fragment contentTile on ContentTile { __typename id objectId image { templateUrl } tileType title brand brandLogos { colorOnColor mono } action { __typename ...action } trackingData { __typename ...ebaTrackingData } active }  fragment bannerTile on BannerTile { __typename id objectId active image { __typename ...image } tileType action { __typename ...action } actionItems { __typename ...actionItem } labelMeta { longValue shortValue type value } title accessibilityTitle titleArt { templateUrl } description brand brandLogos { mono } backgroundColor textTheme compactLayout trackingData { __typename ...ebaTrackingData } }  fragment podcastEpisodeTile on PodcastEpisodeTile { id objectId available active title tileType description formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment podcastProgramTile on PodcastProgramTile { id objectId title tileType image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description trackingData { __typename ...ebaTrackingData } }  fragment audioLiveStreamTile on AudioLivestreamTile { id objectId brand title tileType description active image { templateUrl } brandsLogos { brandTitle brand logos { colorOnColor } } action { __typename ...action } secondaryMeta { __typename ...metaData } tertiaryMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioEpisodeTile on RadioEpisodeTile { id objectId available title tileType active description formattedDuration image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioFragmentTile on RadioFragmentTile { id objectId available title tileType active description image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioProgramTile on RadioProgramTile { objectId id tileType title primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment buttonTile on ButtonTile { id objectId title tileType image { templateUrl } icon iconPosition mode action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment songTile on SongTile { __typename id objectId title formattedStartDate description active }  fragment containerNavigationNested on ContainerNavigation { navigationType items { __typename ...containerNavigationItem components { __typename ...dynamicPageComponentsWithoutContainerNavigation } } }  fragment listEdge on TileEdge { cursor node { __typename ...tile } }  fragment listPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment progress on Progress { progressInSeconds durationInSeconds completed }  fragment dynamicPageComponentsWithoutContainerNavigation on Component { __typename ...banner ...chat ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }"

    /**
     * Returned by name() and equal to the operation name in the document.
     */
    const val OPERATION_NAME: String = "DynamicPage"
  }
}
