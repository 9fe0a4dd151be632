/*
 * Describes one GraphQL query that fetches an electronic programme guide page by id and turns the
 * response into nested Kotlin data classes. Apollo reads the query text from document(), the
 * variables from serializeVariables() and the cache selection tree from rootField(), and it parses
 * the response with the adapter from adapter() into Data. The response nests through Page, OnIPage
 * and OnElectronicProgramGuidePage, which holds the previous and next tile lists, the current
 * standalone tile and the tracking data. Two instances are equal when they hold the same page id
 * and page size.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.graphql.EbaTrackingData
import app.graphql.EpgStandaloneTile
import app.graphql.PaginatedTileList
import app.graphql.adapter.PageWrapperAdapter
import app.graphql.selections.EpgPageQuerySelections
import app.components.QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class EpgPageQuery(
    id: String,
) : Query<EpgPageQuery.Data> {
    /**
     * Holds the constructor argument. It is sent as the "id" variable and is one of the two values
     * that equals() and hashCode() compare.
     */
    public val pageId: String = id

    // Always requested with a fixed page size.
    public val pageSize: Int = 1000

    /**
     * Apollo can send this fixed identifier in place of the full query text. It must stay in step
     * with document(), so change both together whenever the query text changes.
     */
    override fun id(): String =
        "644fad11e6aeffd5820fff1fadf7a0b72148e42011b30d27ab26784c5b9f6cea"

    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name(): String = "EpgPage"

    /**
     * The query declares $id: ID! and $pageSize: Int!, and serializeVariables() must write both
     * under exactly these names. $pageSize is used only inside the paginatedTileList fragment as
     * paginatedItems(first: $pageSize), so the previous and next lists each return at most
     * pageSize items, which is 1000 here. The nested inline fragments page, then IPage, then
     * ElectronicProgramGuidePage mirror the Page, OnIPage and OnElectronicProgramGuidePage classes
     * below.
     */
    override fun document(): String =
        "query EpgPage(\$id: ID!, \$pageSize: Int!) { page(id: \$id) { __typename ... on IPage { __typename ... on ElectronicProgramGuidePage { previous { __typename ...paginatedTileList } next { __typename ...paginatedTileList } current { __typename ...epgStandaloneTile } trackingData { __typename ...ebaTrackingData } } } } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }  fragment sort on Sort { order title icon }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment progress on Progress { progressInSeconds durationInSeconds completed }  fragment liveStreamTile on LivestreamTile { __typename id brand active objectId labelMeta { type value } image { templateUrl } tileType title accessibilityTitle description primaryMeta { __typename ...metaData } action { __typename ...action } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment episodeTile on EpisodeTile { __typename available id title accessibilityTitle description objectId labelMeta { longValue shortValue type value } active formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } tileType action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment programTile on ProgramTile { __typename objectId id tileType image { templateUrl } title accessibilityTitle action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } }  fragment contentTile on ContentTile { __typename id objectId image { templateUrl } tileType title brand brandLogos { colorOnColor mono } action { __typename ...action } trackingData { __typename ...ebaTrackingData } active }  fragment focusPoint on FocusPoint { x y }  fragment image on Image { templateUrl focusPoint { __typename ...focusPoint } }  fragment bannerTile on BannerTile { __typename id objectId active image { __typename ...image } tileType action { __typename ...action } actionItems { __typename ...actionItem } labelMeta { longValue shortValue type value } title accessibilityTitle titleArt { templateUrl } description brand brandLogos { mono } backgroundColor textTheme compactLayout trackingData { __typename ...ebaTrackingData } }  fragment podcastEpisodeTile on PodcastEpisodeTile { id objectId available active title tileType description formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment podcastProgramTile on PodcastProgramTile { id objectId title tileType image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description trackingData { __typename ...ebaTrackingData } }  fragment audioLiveStreamTile on AudioLivestreamTile { id objectId brand title tileType description active image { templateUrl } brandsLogos { brandTitle brand logos { colorOnColor } } action { __typename ...action } secondaryMeta { __typename ...metaData } tertiaryMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioEpisodeTile on RadioEpisodeTile { id objectId available title tileType active description formattedDuration image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioFragmentTile on RadioFragmentTile { id objectId available title tileType active description image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioProgramTile on RadioProgramTile { objectId id tileType title primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment buttonTile on ButtonTile { id objectId title tileType image { templateUrl } icon iconPosition mode action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment songTile on SongTile { __typename id objectId title formattedStartDate description active }  fragment tile on Tile { __typename ...liveStreamTile ...episodeTile ...programTile ...contentTile ...bannerTile ...podcastEpisodeTile ...podcastProgramTile ...audioLiveStreamTile ...radioEpisodeTile ...radioFragmentTile ...radioProgramTile ...buttonTile ...songTile }  fragment listEdge on TileEdge { cursor node { __typename ...tile } }  fragment listPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment paginatedListItems on TileConnection { edges { __typename ...listEdge } pageInfo { __typename ...listPageInfo } }  fragment logo on Logo { mono }  fragment banner on Banner { objectId title accessibilityTitle richDescription { text } image { __typename ...image } action { __typename ...action } countdown { date } actionItems { __typename ...actionItem } brand brandLogos { __typename ...logo } backgroundColor textTheme compactLayout style trackingData { __typename ...ebaTrackingData } titleArt { __typename ...image } labelMeta { __typename ...metaData } }  fragment paginatedTileList on PaginatedTileList { displayType tileContentType tileVariant title listId objectId bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } paginatedItems(first: \$pageSize) { __typename ...paginatedListItems } banner { __typename ...banner } bannerSize bannerPosition trackingData { __typename ...ebaTrackingData } expires }  fragment epgStandaloneTile on StandaloneTile { id title tile { __typename ...tile } }"

    /**
     * Builds the selection tree under the query root from QueryType and
     * EpgPageQuerySelections.root. Apollo uses this tree when reading or writing its normalized
     * cache, so its shape must agree with the fields in document().
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type,
        ).selections(selections = EpgPageQuerySelections.root).build()

    /**
     * Writes both variables every time, so withDefaultValues has no effect here. The custom scalar
     * adapters are passed through unchanged to the built-in adapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("id")
        // The schema declares $id as ID!, but it is written as a plain JSON string through
        // StringAdapter.
        StringAdapter.toJson(writer, customScalarAdapters, pageId)
        writer.name("pageSize")
        // Always writes the fixed pageSize, so every request from this class asks for the same
        // number of list items.
        IntAdapter.toJson(writer, customScalarAdapters, pageSize)
    }

    /**
     * Response parsing is delegated to PageWrapperAdapter, and obj() wraps that adapter so it
     * reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = PageWrapperAdapter.obj()

    /**
     * Equality follows exactly the two values that serializeVariables() sends. Two queries for the
     * same page therefore compare equal even when they are separate instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EpgPageQuery) {
            return false
        }
        // Because pageSize is always 1000, in practice this comparison of pageId decides equality.
        if (pageId != other.pageId) {
            return false
        }
        return pageSize == other.pageSize
    }

    /**
     * Combines the same two fields that equals() compares, so equal queries always get the same
     * hash. For example, a pageId of "a" has the string hash 97, which gives 97 * 31 + 1000 =
     * 4007. Integer overflow wraps silently.
     */
    override fun hashCode(): Int = pageId.hashCode() * 31 + pageSize.hashCode()

    /**
     * Labels pageId as "id" to match the variable name sent to the server.
     */
    override fun toString(): String = "EpgPageQuery(id=$pageId, pageSize=$pageSize)"

    /**
     * page is null when the server returns no page for the given id.
     */
    data class Data(
        val page: Page?,
    ) : Query.Data

    /**
     * onIPage is filled only when the returned page type matches the IPage fragment, and is null
     * otherwise.
     */
    data class Page(
        val __typename: String,
        val onIPage: OnIPage?,
    )

    /**
     * onElectronicProgramGuidePage is null for any IPage that is not an electronic programme guide
     * page, so callers must check it before reading guide data.
     */
    data class OnIPage(
        val __typename: String,
        val onElectronicProgramGuidePage: OnElectronicProgramGuidePage?,
    )

    /**
     * Each part of the guide page is nullable on its own, so a response can carry, for example, a
     * current tile without a previous list.
     */
    data class OnElectronicProgramGuidePage(
        val previous: Previous?,
        val next: Next?,
        val current: Current?,
        val trackingData: TrackingData?,
    )

    /**
     * The paginatedTileList fragment data is nullable here, unlike the fragment fields in Current
     * and TrackingData. Callers must handle a previous list that is present but has no fragment
     * data.
     */
    data class Previous(
        val __typename: String,
        val paginatedTileList: PaginatedTileList?,
    )

    /**
     * Has the same shape as Previous, but holds the list selected under next in the query.
     */
    data class Next(
        val __typename: String,
        val paginatedTileList: PaginatedTileList?,
    )

    /**
     * The epgStandaloneTile fragment data is non-null whenever a Current is present.
     */
    data class Current(
        val __typename: String,
        val epgStandaloneTile: EpgStandaloneTile,
    )

    /**
     * Wraps the page-level tracking data selected through the ebaTrackingData fragment, which is
     * non-null whenever a TrackingData is present.
     */
    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData,
    )
}
