/*
 * Defines a GraphQL query operation that sends a search string, an optional facet list and a page
 * size, and reads back a search result page. The text from document() declares those three
 * variables, and serializeVariables writes them as query, facets and pageSize. rootField supplies
 * the compiled selections from SearchPageSelections, and adapter() hands response parsing to
 * PageSearchFieldAdapter, which produces Data. The nested classes follow the selection: Data holds
 * PageSearch, PageSearch holds the SearchResultPage fields in OnSearchResultPage, and each
 * Component carries a SearchComponents fragment. Equality, hashing and toString of the operation
 * use only the three variables.
 */
package app.queries

import app.components.PageTypeKind
import app.components.QueryDefinition
import app.components.SearchFacetInput
import app.graphql.SearchComponents
import app.graphql.selections.SearchPageSelections
import app.adapter.NamedValuesInputAdapter
import app.graphql.adapter.PageSearchFieldAdapter
import java.io.IOException
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Optional as m0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Searches pages by a query string, optionally narrowed by facets; pageSize limits the paginated tile lists.
 */
class SearchQuery(
  val pageSize: Int,
  val query: String,
  facets: m0_2.Present<List<SearchFacetInput?>?>
) : o0_2<SearchQuery.Data> {
  /**
   * The constructor accepts only the m0_2.Present form, but the property keeps the wider type m0_2.
   * This lets b branch on it, and equals, hashCode and toString work on this wrapper rather than
   * on the bare list.
   */
  val facets: m0_2<List<SearchFacetInput?>?> = facets

  /**
   * Returns a fixed constant that is not computed from document() here, so editing the document
   * text leaves this value unchanged.
   */
  override fun id(): String = "edd741c07a6eefef631efc6af7c87c2e65b117ddf42aab80368f8f8d22c18fa9"

  /**
   * This name matches the operation name declared in document(), "query Search(...)".
   */
  override fun name(): String = "Search"

  /**
   * The document carries the query and every fragment it spreads, directly or through other
   * fragments, because GraphQL rejects a spread of an undefined fragment. The backslash-escaped
   * dollar signs stop Kotlin string templates, so the server receives $query, $facets and
   * $pageSize literally. pageSize is used only as paginatedItems(first: $pageSize) inside
   * paginatedTileList, and staticTileList's items take no limit. The variable is declared Int!, so
   * it must be sent even when no paginated list comes back.
   */
  override fun document(): String = "query Search(\$query: String!, \$facets: [SearchFacetInput], \$pageSize: Int!) { pageSearch(input: { q: \$query facets: \$facets } ) { __typename ... on SearchResultPage { __typename id title pageType components { __typename ...searchComponents } } } }  fragment focusPoint on FocusPoint { x y }  fragment image on Image { templateUrl focusPoint { __typename ...focusPoint } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }  fragment logo on Logo { mono }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment banner on Banner { objectId title accessibilityTitle richDescription { text } image { __typename ...image } action { __typename ...action } countdown { date } actionItems { __typename ...actionItem } brand brandLogos { __typename ...logo } backgroundColor textTheme compactLayout style trackingData { __typename ...ebaTrackingData } titleArt { __typename ...image } labelMeta { __typename ...metaData } }  fragment button on Button { id objectId title icon iconPosition mode action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment containerNavigationItem on ContainerNavigationItem { active disabled objectId title total }  fragment lazyContainerNavigation on ContainerNavigation { navigationType items { __typename ...containerNavigationItem } }  fragment lazyTileList on LazyTileList { listId title objectId displayType bannerSize tileOrientation trackingData { __typename ...ebaTrackingData } }  fragment noContent on NoContent { objectId title mainImage { templateUrl } backgroundImage { templateUrl } text actionItems { __typename ...actionItem } }  fragment tag on Tag { category name icon logos { mono } title }  fragment pageHeader on PageHeader { objectId contentType title image { __typename ...image } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } tags { __typename ...tag } actionItems { __typename ...actionItem } }  fragment sort on Sort { order title icon }  fragment progress on Progress { progressInSeconds durationInSeconds completed }  fragment liveStreamTile on LivestreamTile { __typename id brand active objectId labelMeta { type value } image { templateUrl } tileType title accessibilityTitle description primaryMeta { __typename ...metaData } action { __typename ...action } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment episodeTile on EpisodeTile { __typename available id title accessibilityTitle description objectId labelMeta { longValue shortValue type value } active formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } tileType action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment programTile on ProgramTile { __typename objectId id tileType image { templateUrl } title accessibilityTitle action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } }  fragment contentTile on ContentTile { __typename id objectId image { templateUrl } tileType title brand brandLogos { colorOnColor mono } action { __typename ...action } trackingData { __typename ...ebaTrackingData } active }  fragment bannerTile on BannerTile { __typename id objectId active image { __typename ...image } tileType action { __typename ...action } actionItems { __typename ...actionItem } labelMeta { longValue shortValue type value } title accessibilityTitle titleArt { templateUrl } description brand brandLogos { mono } backgroundColor textTheme compactLayout trackingData { __typename ...ebaTrackingData } }  fragment podcastEpisodeTile on PodcastEpisodeTile { id objectId available active title tileType description formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment podcastProgramTile on PodcastProgramTile { id objectId title tileType image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description trackingData { __typename ...ebaTrackingData } }  fragment audioLiveStreamTile on AudioLivestreamTile { id objectId brand title tileType description active image { templateUrl } brandsLogos { brandTitle brand logos { colorOnColor } } action { __typename ...action } secondaryMeta { __typename ...metaData } tertiaryMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioEpisodeTile on RadioEpisodeTile { id objectId available title tileType active description formattedDuration image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioFragmentTile on RadioFragmentTile { id objectId available title tileType active description image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioProgramTile on RadioProgramTile { objectId id tileType title primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment buttonTile on ButtonTile { id objectId title tileType image { templateUrl } icon iconPosition mode action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment songTile on SongTile { __typename id objectId title formattedStartDate description active }  fragment tile on Tile { __typename ...liveStreamTile ...episodeTile ...programTile ...contentTile ...bannerTile ...podcastEpisodeTile ...podcastProgramTile ...audioLiveStreamTile ...radioEpisodeTile ...radioFragmentTile ...radioProgramTile ...buttonTile ...songTile }  fragment listEdge on TileEdge { cursor node { __typename ...tile } }  fragment listPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment paginatedListItems on TileConnection { edges { __typename ...listEdge } pageInfo { __typename ...listPageInfo } }  fragment paginatedTileList on PaginatedTileList { displayType tileContentType tileVariant title listId objectId bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } paginatedItems(first: \$pageSize) { __typename ...paginatedListItems } banner { __typename ...banner } bannerSize bannerPosition trackingData { __typename ...ebaTrackingData } expires }  fragment staticTileList on StaticTileList { title objectId listId componentType displayType tileContentType tileVariant bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } items { __typename ...tile } banner { __typename ...banner } bannerPosition bannerSize trackingData { __typename ...ebaTrackingData } expires }  fragment searchComponents on Component { __typename ...banner ...button ...lazyContainerNavigation ...lazyTileList ...noContent ...pageHeader ...paginatedTileList ...staticTileList }"

  /**
   * The root is named "data", typed by QueryDefinition.objectType, and takes null and two empty
   * lists as its other arguments. Its child selections come from
   * SearchPageSelections.pageSearchQuery, which is separate from the document text, so the two are
   * edited independently.
   */
  override fun rootField(): CompiledField = o_2(
    "data",
    QueryDefinition.objectType,
    null,
    emptyList(),
    emptyList(),
    SearchPageSelections.pageSearchQuery
  )

  /**
   * Writes name/value pairs into a JSON object the caller has already opened, so no beginObject or
   * endObject appears here.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withDefaultValues: Boolean) {
    writer.name("query")
    // query is a non-null String, in line with the String! declaration in document().
    StringAdapter.toJson(writer, customScalarAdapters, this.query)

    // Only the Present case writes the "facets" key. Present(null) still writes the key, and the
    // nullable() step turns it into JSON null.
    val result_facets = this.facets
    when(result_facets) {
      is m0_2.Present -> {
        writer.name("facets")
        // Read the adapter chain from right to left. present() unwraps the Optional, the outer
        // nullable() accepts a null list, and list() writes a JSON array. The inner nullable()
        // accepts null elements, and NamedValuesInputAdapter writes each non-null element. For
        // example, Present(listOf(a, null)) becomes "facets": [ {fields of a}, null ].
        i0_2(NamedValuesInputAdapter, false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, result_facets)
      }
      else -> {
        // not present, do nothing
      }
    }
    // pageSize is a non-null Int, in line with Int!. The adapter writes it as written, so 0 or a
    // negative number is sent unchanged.
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, this.pageSize)
  }

  /**
   * Parsing of the response into Data is handed to PageSearchFieldAdapter, wrapped in
   * ObjectAdapter with false as its second argument.
   */
  override fun adapter(): i0_2<Data> = i0_2(PageSearchFieldAdapter, false)

  /**
   * Compares the same three values that serializeVariables sends. facets is compared as the
   * Optional wrapper, so the lists inside two Present values are compared by value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchQuery) return false
    if (query != other.query) return false
    if (facets != other.facets) return false
    if (pageSize != other.pageSize) return false
    return true
  }

  /**
   * Uses the usual 31-multiplier over the fields that equals checks, in the same order, so equal
   * queries hash alike. With query hash q, facets hash f and pageSize 20, the result is (q*31 +
   * f)*31 + 20. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = query.hashCode()
    result = 31 * result + facets.hashCode()
    result = 31 * result + pageSize.hashCode()
    return result
  }

  /**
   * facets is appended as the wrapper itself, so its text is the Optional's own toString rather
   * than the bare list.
   */
  override fun toString(): String {
    return StringBuilder("SearchQuery(").append("query=").append(query).append(", ").append("facets=").append(facets).append(", ").append("pageSize=").append(pageSize).append(')').toString()
  }

  /**
   * pageSearch is nullable, so callers must handle a response in which the field came back null.
   */
  data class Data(
    val pageSearch: PageSearch?
  ) : o0_2.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (pageSearch != other.pageSearch) return false
      return true
    }

    override fun hashCode(): Int {
      // A null pageSearch hashes to 0, which keeps hashCode consistent with equals treating two
      // nulls as equal.
      return pageSearch?.hashCode() ?: 0
    }
  }

  /**
   * __typename holds the concrete type the server returned. The document asks for more than
   * __typename only under "... on SearchResultPage", so onSearchResultPage is nullable for any
   * other type.
   */
  data class PageSearch(
    val __typename: String,
    val onSearchResultPage: OnSearchResultPage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageSearch) return false
      if (__typename != other.__typename) return false
      if (onSearchResultPage != other.onSearchResultPage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null onSearchResultPage adds 0 before the multiply-and-add, matching equals treating two
      // nulls as equal.
      result = 31 * result + (onSearchResultPage?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * id and pageType are non-null here, but title, the components list and each of its elements may
   * be null. Code that walks components has to check both the list and every entry.
   */
  data class OnSearchResultPage(
    val __typename: String,
    val id: String,
    val title: String?,
    val pageType: PageTypeKind,
    val components: List<Component?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSearchResultPage) return false
      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (title != other.title) return false
      if (pageType != other.pageType) return false
      if (components != other.components) return false
      return true
    }

    /**
     * Each nullable field adds 0 when null. With every field present, the value is built as
     * (((t*31 + i)*31 + ti)*31 + p)*31 + c from the five field hashes.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + pageType.hashCode()
      result = 31 * result + (components?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Pairs the component's __typename with the full searchComponents fragment, which spreads
   * banner, button, lazyContainerNavigation, lazyTileList, noContent, pageHeader,
   * paginatedTileList and staticTileList. searchComponents is non-null, so equality and hashing
   * rely on SearchComponents' own equals and hashCode.
   */
  data class Component(
    val __typename: String,
    val searchComponents: SearchComponents
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Component) return false
      if (__typename != other.__typename) return false
      if (searchComponents != other.searchComponents) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + searchComponents.hashCode()
      return result
    }
  }
}
