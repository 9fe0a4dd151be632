/*
 * Describes one GraphQL query for an Apollo client. The query fetches the component with a given
 * id and, when that component is a ContainerNavigationItem, also its child components and its menu
 * item fields. The client sends the text from document(), or the id from id(), together with the
 * single variable that serializeVariables writes. It parses the JSON reply into Data through the
 * adapter from adapter(). rootField() gives the compiled selection tree that the normalized cache
 * walks for the same reply. Data holds one nullable Component, and only its
 * onContainerNavigationItem branch carries the menu item and its components. The companion holds
 * the operation's id, text and name.
 */
package app.queries

import app.components.QueryType
import app.graphql.DynamicPageComponents2
import app.graphql.adapter.ComponentFieldAdapter
import app.graphql.OnePlayerMenuItem
import app.graphql.selections.OnePlayerMenuItemsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * One menu item of the player (a ContainerNavigationItem) with the components it opens, fetched by
 * its component [id]. A component of any other type comes back with only its __typename.
 */
data class OnePlayerMenuItemsQuery(
  val id: String
) : Query<OnePlayerMenuItemsQuery.Data> {
  /**
   * Root of the compiled selection tree: a field named data of the query type, whose children come
   * from OnePlayerMenuItemsQuerySelections.root. Apollo's normalized cache uses this tree to store
   * and read the reply, so it has to describe the same fields as OPERATION_DOCUMENT. A field added
   * to the document but not to these selections is not described to the cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(OnePlayerMenuItemsQuerySelections.root)
  .build()

  /**
   * Wraps ComponentFieldAdapter with obj() so that it reads and writes the reply as a JSON object.
   * The declared type Adapter<Data> is the only link to Data in this file, so any change to the
   * fields of Data or its nested classes must be matched in that adapter.
   */
  override fun adapter(): Adapter<Data> = ComponentFieldAdapter.obj()

  /**
   * Writes the name/value pairs of the operation's variables into the variables object of the
   * request. There is exactly one variable here, so withDefaultValues does not change the output:
   * id is required and has no default to add or leave out.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key matches the $id variable of the document (ID!).
    writer.name("id")
    // The id goes out as a JSON string even though the document types it ID!, because GraphQL
    // serializes an ID as a string; an id of 1234 is sent as "1234". Nothing here checks the
    // value, so whatever string the caller passed, an empty one included, reaches the server.
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * Lets a client send this id in place of the full text. The id is only useful while the server
   * maps it to this exact OPERATION_DOCUMENT, so editing the text without a matching id breaks
   * requests that rely on the id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text, including every fragment it spreads directly or through other
   * fragments. GraphQL rejects a document that spreads a fragment defined nowhere in it.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the name that follows the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Top level of the parsed reply. component is null when the server returns no component for the
   * id, so callers must handle null before they look at its ContainerNavigationItem branch.
   */
  data class Data(
    val component: Component?
  ) : Query.Data

  /**
   * onContainerNavigationItem is set only when __typename is ContainerNavigationItem.
   */
  data class Component(
    val typename: String,
    val onContainerNavigationItem: OnContainerNavigationItem?
  )

  /** The menu item with the components it opens (read by ComponentsContainerAdapter). */
  data class OnContainerNavigationItem(
    val typename: String,
    val components: List<ComponentWithFragments?>?,
    val onePlayerMenuItem: OnePlayerMenuItem
  )

  /** One component of the menu item (the dynamicPageComponents fragment). */
  data class ComponentWithFragments(
    val typename: String,
    val dynamicPageComponents: DynamicPageComponents2
  )

  /**
   * Values that depend on no instance state: they are the same for every id passed to the query.
   */
  companion object {
    /**
     * Returned by id(). It is kept together with OPERATION_DOCUMENT and must be updated whenever
     * that text changes, since a server that resolves operations by id has to find this same text
     * under it.
     */
    const val OPERATION_ID: String =
        "77e3eed98ea480709e83fed22fa017baf6e9ca647283bbd017732271c5de5d04"

    /**
     * Each ${'$'} evaluates to a literal dollar sign, so the text reads query
     * OnePlayerMenuItems($id: ID!) with component(id: $id). components and onePlayerMenuItem are
     * asked for only inside ... on ContainerNavigationItem, so any other type gets only
     * __typename. Nesting stays finite, as GraphQL forbids fragment cycles. dynamicPageComponents
     * spreads containerNavigation, whose item components use
     * dynamicPageComponentsWithNestedContainerNavigation. That fragment spreads
     * containerNavigationNested, whose components use
     * dynamicPageComponentsWithoutContainerNavigation, which has no container navigation at all.
     * So navigation nests two levels deep at most.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OnePlayerMenuItems(${'$'}id: ID!) { component(id: ${'$'}id) { __typename ... on ContainerNavigationItem { __typename components { __typename ...dynamicPageComponents } ...onePlayerMenuItem } } }  fragment dynamicPageComponents on Component { __typename ...banner ...chat ...containerNavigation ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }  fragment onePlayerMenuItem on ContainerNavigationItem { id title active shouldOpen componentId action { __typename ...action } icons { __typename ...icon } }  fragment banner on Banner { objectId title accessibilityTitle richDescription { text } image { __typename ...image } action { __typename ...action } countdown { date } actionItems { __typename ...actionItem } brand brandLogos { __typename ...logo } backgroundColor textTheme compactLayout style trackingData { __typename ...ebaTrackingData } titleArt { __typename ...image } labelMeta { __typename ...metaData } }  fragment chat on Chat { title chatId chatUrl expires trackingData { __typename ...ebaTrackingData } }  fragment containerNavigation on ContainerNavigation { navigationType items { __typename ...containerNavigationItem components { __typename ...dynamicPageComponentsWithNestedContainerNavigation } } }  fragment electronicProgramGuideSchedule on ElectronicProgramGuideSchedule { title expires componentType current { __typename ...epgStandaloneTile } previous { __typename ...paginatedTileList } next { __typename ...paginatedTileList } }  fragment imageBillboard on ImageBillboard { expires objectId accessibilityTitle background { templateUrl } midground { templateUrl } title titleArt { templateUrl alt } size trackingData { __typename ...ebaTrackingData } }  fragment lazyTileList on LazyTileList { listId title objectId displayType bannerSize tileOrientation trackingData { __typename ...ebaTrackingData } }  fragment mediaInfo on MediaInfo { title description image { templateUrl } trackingData { __typename ...ebaTrackingData } expires objectId primaryMediaMeta { __typename ...metaData } secondaryMediaMeta { __typename ...metaData } mediaActionItems { __typename ...actionItem } }  fragment noContent on NoContent { objectId title mainImage { templateUrl } backgroundImage { templateUrl } text actionItems { __typename ...actionItem } }  fragment pageHeader on PageHeader { objectId contentType title image { __typename ...image } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } tags { __typename ...tag } actionItems { __typename ...actionItem } }  fragment paginatedTileList on PaginatedTileList { displayType tileContentType tileVariant title listId objectId bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } paginatedItems { __typename ...paginatedListItems } banner { __typename ...banner } bannerSize bannerPosition trackingData { __typename ...ebaTrackingData } expires }  fragment presentersList on PresentersList { title presenters { __typename ...presenter } }  fragment staticTileList on StaticTileList { title objectId listId componentType displayType tileContentType tileVariant bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } items { __typename ...tile } banner { __typename ...banner } bannerPosition bannerSize trackingData { __typename ...ebaTrackingData } expires }  fragment tagsList on TagsList { title tags { __typename ...tag } }  fragment textComponent on Text { objectId componentType text title }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment image on Image { templateUrl focusPoint { __typename ...focusPoint } }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }  fragment logo on Logo { mono }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment containerNavigationItem on ContainerNavigationItem { active disabled objectId title total }  fragment dynamicPageComponentsWithNestedContainerNavigation on Component { __typename ...banner ...chat ...containerNavigationNested ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }  fragment epgStandaloneTile on StandaloneTile { id title tile { __typename ...tile } }  fragment tag on Tag { category name icon logos { mono } title }  fragment sort on Sort { order title icon }  fragment paginatedListItems on TileConnection { edges { __typename ...listEdge } pageInfo { __typename ...listPageInfo } }  fragment presenter on Presenter { title type }  fragment tile on Tile { __typename ...liveStreamTile ...episodeTile ...programTile ...contentTile ...bannerTile ...podcastEpisodeTile ...podcastProgramTile ...audioLiveStreamTile ...radioEpisodeTile ...radioFragmentTile ...radioProgramTile ...buttonTile ...songTile }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment focusPoint on FocusPoint { x y }  fragment containerNavigationNested on ContainerNavigation { navigationType items { __typename ...containerNavigationItem components { __typename ...dynamicPageComponentsWithoutContainerNavigation } } }  fragment listEdge on TileEdge { cursor node { __typename ...tile } }  fragment listPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment liveStreamTile on LivestreamTile { __typename id brand active objectId labelMeta { type value } image { templateUrl } tileType title accessibilityTitle description primaryMeta { __typename ...metaData } action { __typename ...action } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment episodeTile on EpisodeTile { __typename available id title accessibilityTitle description objectId labelMeta { longValue shortValue type value } active formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } tileType action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment programTile on ProgramTile { __typename objectId id tileType image { templateUrl } title accessibilityTitle action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } }  fragment contentTile on ContentTile { __typename id objectId image { templateUrl } tileType title brand brandLogos { colorOnColor mono } action { __typename ...action } trackingData { __typename ...ebaTrackingData } active }  fragment bannerTile on BannerTile { __typename id objectId active image { __typename ...image } tileType action { __typename ...action } actionItems { __typename ...actionItem } labelMeta { longValue shortValue type value } title accessibilityTitle titleArt { templateUrl } description brand brandLogos { mono } backgroundColor textTheme compactLayout trackingData { __typename ...ebaTrackingData } }  fragment podcastEpisodeTile on PodcastEpisodeTile { id objectId available active title tileType description formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment podcastProgramTile on PodcastProgramTile { id objectId title tileType image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description trackingData { __typename ...ebaTrackingData } }  fragment audioLiveStreamTile on AudioLivestreamTile { id objectId brand title tileType description active image { templateUrl } brandsLogos { brandTitle brand logos { colorOnColor } } action { __typename ...action } secondaryMeta { __typename ...metaData } tertiaryMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioEpisodeTile on RadioEpisodeTile { id objectId available title tileType active description formattedDuration image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioFragmentTile on RadioFragmentTile { id objectId available title tileType active description image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioProgramTile on RadioProgramTile { objectId id tileType title primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment buttonTile on ButtonTile { id objectId title tileType image { templateUrl } icon iconPosition mode action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment songTile on SongTile { __typename id objectId title formattedStartDate description active }  fragment dynamicPageComponentsWithoutContainerNavigation on Component { __typename ...banner ...chat ...electronicProgramGuideSchedule ...imageBillboard ...lazyTileList ...mediaInfo ...noContent ...pageHeader ...paginatedTileList ...presentersList ...staticTileList ...tagsList ...textComponent }  fragment progress on Progress { progressInSeconds durationInSeconds completed }"

    /**
     * Must equal the name after the query keyword in OPERATION_DOCUMENT; name() returns it.
     */
    const val OPERATION_NAME: String = "OnePlayerMenuItems"
  }
}
