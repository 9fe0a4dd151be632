/*
 * Fetches one component by id and, when it is a ContainerNavigationItem, its paginated components
 * with their page info. Apollo sends the two variables written by serializeVariables. DataAdapter
 * reads the component. ComponentAdapter reads its __typename and, only for a
 * ContainerNavigationItem, rewinds the buffered object so OnContainerNavigationItemAdapter can
 * read it again; that adapter rewinds once more for PaginatedComponentsAdapter. Data.getPageData
 * unwraps this chain and gives null at the first missing link. The toJson adapters write the same
 * nested objects back, folding each fragment into the object that holds its __typename.
 */
package app.queries

import app.components.QueryType
import app.graphql.PaginatedComponentsAdapter
import app.graphql.PaginatedComponentsData
import app.graphql.selections.PaginatedComponentsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
 * The content of one container tab: the component [pageId] (a ContainerNavigationItem) with its
 * first [cardRenderIndex] components, each tile list with as many cards.
 */
data class ComponentQuery(
  val pageId: String,
  val cardRenderIndex: Int
) : Query<ComponentQuery.Data> {
  /**
   * This is the field tree Apollo uses to normalise the reply, rooted at the query type with the
   * componentRoot selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(PaginatedComponentsQuerySelections.componentRoot)
  .build()

  /**
   * obj() wraps DataAdapter so the top-level data object is opened and closed around its fromJson
   * and toJson.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The keys match the $pageId (ID!) and $cardRenderIndex (Int!) variables of the document.
    writer.name("pageId")
    // Both values are always written, since neither has a default in the document.
    StringAdapter.toJson(writer, customScalarAdapters, pageId)
    writer.name("cardRenderIndex")
    // One value feeds both paginatedComponents(first:) and every paginatedTileList's
    // paginatedItems(first:). With 10, the tab gets up to 10 components and each paginated tile
    // list up to 10 tiles. staticTileList items take no first argument, so this value does not cap
    // them.
    IntAdapter.toJson(writer, customScalarAdapters, cardRenderIndex)
  }

  /**
   * A fixed identifier of the operation, paired with the document and the name below.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Sent as the query text: the whole operation plus every fragment it spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * component is null when the reply holds null for it or lacks the key.
   */
  data class Data(
    val component: Component?
  ) : Query.Data {
    /**
     * The components of the tab, or null when there is no such component or it is no
     * ContainerNavigationItem.
     */
    fun getPageData(): PaginatedComponentsData? = component?.onContainerNavigationItem?.paginatedComponentsData
  }

  /**
   * onContainerNavigationItem is set only when __typename is ContainerNavigationItem.
   */
  data class Component(
    val __typename: String,
    val onContainerNavigationItem: OnContainerNavigationItem?
  )

  /**
   * The item's paginatedComponents, in the shape of the paginatedComponents fragment.
   */
  data class OnContainerNavigationItem(
    val __typename: String,
    val paginatedComponentsData: PaginatedComponentsData
  )

  /**
   * Reads and writes the top-level object, whose only selected key is component.
   */
  object DataAdapter : Adapter<Data> {
    /**
     * The only key matched here; its index 0 is what the when below tests.
     */
    val RESPONSE_NAMES: List<String> = listOf("component")

    /**
     * Reads the fields of the already opened data object and returns Data with whatever component
     * it found, or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var component: Component? = null
      // Any result of selectName other than 0 ends the loop, so only the component key is read
      // here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered (true) keeps the component object in memory so ComponentAdapter can rewind it
          // for the inline fragment. nullable() maps a JSON null to a null component.
          0 -> component = ObjectAdapter(ComponentAdapter, true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(component = component)
    }

    /**
     * Writes the single component key into the object that obj() opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("component")
      // Writes the key even when component is null, as a JSON null.
      ObjectAdapter(ComponentAdapter, true).nullable().toJson(writer, customScalarAdapters, value.component)
    }
  }

  /**
   * Reads the component's __typename first and decides from it whether the ContainerNavigationItem
   * fields are read at all.
   */
  object ComponentAdapter : Adapter<Component> {
    /**
     * Only __typename is matched here. The inline fragment's keys are left for the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads from the buffered object set up by DataAdapter, which is what makes the rewind below
     * possible.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Component {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so past this line __typename is known to be non-null and is passed to
      // Component as it is.
      if (__typename == null) missingField(reader, "__typename")
      var onContainerNavigationItem: OnContainerNavigationItem? = null
      // True only when __typename is ContainerNavigationItem. The inline fragment in the document
      // has no @include, @skip or @defer, so the two context arguments do not change that result.
      if (possibleTypes("ContainerNavigationItem").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The inline fragment's fields stand in the same object: read it again from its start.
        reader.rewind()
        // For any other type this stays null, and getPageData then returns null.
        onContainerNavigationItem = OnContainerNavigationItemAdapter.fromJson(reader, customScalarAdapters)
      }
      return Component(__typename, onContainerNavigationItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Component) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object only when they were read. A
      // component of another type writes only its __typename.
      value.onContainerNavigationItem?.let {
        OnContainerNavigationItemAdapter.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads a ContainerNavigationItem object twice over: first its __typename in the loop, then its
   * paginatedComponents after a rewind.
   */
  object OnContainerNavigationItemAdapter : Adapter<OnContainerNavigationItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnContainerNavigationItem {
      // __typename stays null if the key is absent, and is checked only after the fragment has
      // been read.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // paginatedComponents has the shape of the paginatedComponents fragment: read by its adapter
      // from the same object.
      reader.rewind()
      // Consumes the object from its start, so the names the loop stopped at are still available
      // here.
      val paginatedComponentsData = PaginatedComponentsAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws when __typename was absent, even though paginatedComponentsData has
      // already been read.
      return OnContainerNavigationItem(
        __typename = __typename ?: missingField(reader, "__typename"),
        paginatedComponentsData = paginatedComponentsData
      )
    }

    /**
     * The mirror of fromJson: the two reads of one object become two writes into it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContainerNavigationItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes paginatedComponents into the same object, after __typename.
      PaginatedComponentsAdapter.toJson(writer, customScalarAdapters, value.paginatedComponentsData)
    }
  }

  /**
   * Constants and the document string that the Query methods above return.
   */
  companion object {
    const val OPERATION_ID: String =
        "239600d72bb14a9dd49e9136c460f5089479c4c0621ba9f647859e035bb7b87e"

    /**
     * This is a getter, so the long string is rebuilt on each call. ${'$'} gives a literal dollar
     * sign for the $pageId and $cardRenderIndex variables. Container navigation nests at most
     * twice. containerNavigation's items use dynamicPageComponentsWithNestedContainerNavigation,
     * whose containerNavigationNested items use dynamicPageComponentsWithoutContainerNavigation. A
     * ContainerNavigation at a third level therefore gets only its __typename. Tiles of every kind
     * are read through the tile fragment, and pageInfo returns endCursor and hasNextPage for the
     * components.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Component(${'$'}pageId: ID!, ${'$'}cardRenderIndex: Int!) { component(id: ${'$'}pageId) { __typename ... on ContainerNavigationItem { __typename paginatedComponents(first: ${'$'}cardRenderIndex) { edges { node { __typename ...dynamicPageComponents } } pageInfo { endCursor hasNextPage } } } } }  fragment dynamicPageComponents on Component { __typename ...banner ...chat ...containerNavigation ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }  fragment banner on Banner { objectId title accessibilityTitle richDescription { text } image { __typename ...image } action { __typename ...action } countdown { date } actionItems { __typename ...actionItem } brand brandLogos { __typename ...logo } backgroundColor textTheme compactLayout style trackingData { __typename ...ebaTrackingData } titleArt { __typename ...image } labelMeta { __typename ...metaData } }  fragment chat on Chat { title chatId chatUrl expires trackingData { __typename ...ebaTrackingData } }  fragment containerNavigation on ContainerNavigation { navigationType items { __typename ...containerNavigationItem components { __typename ...dynamicPageComponentsWithNestedContainerNavigation } } }  fragment electronicProgramGuideSchedule on ElectronicProgramGuideSchedule { title expires componentType current { __typename ...epgStandaloneTile } previous { __typename ...paginatedTileList } next { __typename ...paginatedTileList } }  fragment imageBillboard on ImageBillboard { expires objectId accessibilityTitle background { templateUrl } midground { templateUrl } title titleArt { templateUrl alt } size trackingData { __typename ...ebaTrackingData } }  fragment lazyTileList on LazyTileList { listId title objectId displayType bannerSize tileOrientation trackingData { __typename ...ebaTrackingData } }  fragment mediaInfo on MediaInfo { title description image { templateUrl } trackingData { __typename ...ebaTrackingData } expires objectId primaryMediaMeta { __typename ...metaData } secondaryMediaMeta { __typename ...metaData } mediaActionItems { __typename ...actionItem } }  fragment noContent on NoContent { objectId title mainImage { templateUrl } backgroundImage { templateUrl } text actionItems { __typename ...actionItem } }  fragment pageHeader on PageHeader { objectId contentType title image { __typename ...image } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } tags { __typename ...tag } actionItems { __typename ...actionItem } }  fragment paginatedTileList on PaginatedTileList { displayType tileContentType tileVariant title listId objectId bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } paginatedItems(first: ${'$'}cardRenderIndex) { __typename ...paginatedListItems } banner { __typename ...banner } bannerSize bannerPosition trackingData { __typename ...ebaTrackingData } expires }  fragment presentersList on PresentersList { title presenters { __typename ...presenter } }  fragment staticTileList on StaticTileList { title objectId listId componentType displayType tileContentType tileVariant bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } items { __typename ...tile } banner { __typename ...banner } bannerPosition bannerSize trackingData { __typename ...ebaTrackingData } expires }  fragment tagsList on TagsList { title tags { __typename ...tag } }  fragment textComponent on Text { objectId componentType text title }  fragment image on Image { templateUrl focusPoint { __typename ...focusPoint } }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }  fragment logo on Logo { mono }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment containerNavigationItem on ContainerNavigationItem { active disabled objectId title total }  fragment dynamicPageComponentsWithNestedContainerNavigation on Component { __typename ...banner ...chat ...containerNavigationNested ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }  fragment epgStandaloneTile on StandaloneTile { id title tile { __typename ...tile } }  fragment tag on Tag { category name icon logos { mono } title }  fragment sort on Sort { order title icon }  fragment paginatedListItems on TileConnection { edges { __typename ...listEdge } pageInfo { __typename ...listPageInfo } }  fragment presenter on Presenter { title type }  fragment tile on Tile { __typename ...liveStreamTile ...episodeTile ...programTile ...contentTile ...bannerTile ...podcastEpisodeTile ...podcastProgramTile ...audioLiveStreamTile ...radioEpisodeTile ...radioFragmentTile ...radioProgramTile ...buttonTile ...songTile }  fragment focusPoint on FocusPoint { x y }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment containerNavigationNested on ContainerNavigation { navigationType items { __typename ...containerNavigationItem components { __typename ...dynamicPageComponentsWithoutContainerNavigation } } }  fragment listEdge on TileEdge { cursor node { __typename ...tile } }  fragment listPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment liveStreamTile on LivestreamTile { __typename id brand active objectId labelMeta { type value } image { templateUrl } tileType title accessibilityTitle description primaryMeta { __typename ...metaData } action { __typename ...action } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment episodeTile on EpisodeTile { __typename available id title accessibilityTitle description objectId labelMeta { longValue shortValue type value } active formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } tileType action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment programTile on ProgramTile { __typename objectId id tileType image { templateUrl } title accessibilityTitle action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } }  fragment contentTile on ContentTile { __typename id objectId image { templateUrl } tileType title brand brandLogos { colorOnColor mono } action { __typename ...action } trackingData { __typename ...ebaTrackingData } active }  fragment bannerTile on BannerTile { __typename id objectId active image { __typename ...image } tileType action { __typename ...action } actionItems { __typename ...actionItem } labelMeta { longValue shortValue type value } title accessibilityTitle titleArt { templateUrl } description brand brandLogos { mono } backgroundColor textTheme compactLayout trackingData { __typename ...ebaTrackingData } }  fragment podcastEpisodeTile on PodcastEpisodeTile { id objectId available active title tileType description formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment podcastProgramTile on PodcastProgramTile { id objectId title tileType image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description trackingData { __typename ...ebaTrackingData } }  fragment audioLiveStreamTile on AudioLivestreamTile { id objectId brand title tileType description active image { templateUrl } brandsLogos { brandTitle brand logos { colorOnColor } } action { __typename ...action } secondaryMeta { __typename ...metaData } tertiaryMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioEpisodeTile on RadioEpisodeTile { id objectId available title tileType active description formattedDuration image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioFragmentTile on RadioFragmentTile { id objectId available title tileType active description image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioProgramTile on RadioProgramTile { objectId id tileType title primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment buttonTile on ButtonTile { id objectId title tileType image { templateUrl } icon iconPosition mode action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment songTile on SongTile { __typename id objectId title formattedStartDate description active }  fragment dynamicPageComponentsWithoutContainerNavigation on Component { __typename ...banner ...chat ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }  fragment progress on Progress { progressInSeconds durationInSeconds completed }"

    const val OPERATION_NAME: String = "Component"
  }
}
