/*
 * Defines a GraphQL query operation, for the Apollo Kotlin runtime, that fetches the channel
 * navigation of an electronic program guide page by page id. The class holds the single query
 * variable and supplies the operation name, a fixed operation id, the full document text and the
 * compiled root field. The runtime calls serializeVariables when it builds a request and uses
 * adapter() to parse the response. The nested classes follow the query's nesting: page, then the
 * IPage condition, then the ElectronicProgramGuidePage condition, then channelNavigation, and
 * finally the staticTileList fragment.
 */
package app.queries

import app.graphql.StaticTileList
import app.graphql.adapter.EpgPageChannelNavigationDataAdapter
import app.graphql.selections.EpgPageChannelNavigationQuerySelections
import app.components.QueryType
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * The constructor's id is the only operation variable and is sent as $id, which the document
 * declares as ID!. Because the property is a non-null String, a page id must always be supplied.
 * As a data class, two queries built with the same id compare equal.
 */
data class EpgPageChannelNavigationQuery(
    val id: String
) : o0_2<EpgPageChannelNavigationQuery.Data> {

    /**
     * This name must match the operation name written in the document string, because both
     * identify the same query.
     */
    override fun name(): String = "EpgPageChannelNavigation"
    /**
     * This function returns a fixed string that has nothing to do with the id property. The
     * property of the same name holds the page id, while this function identifies the operation
     * itself, so keep the two apart when editing either one.
     */
    override fun id(): String = "02d14e3b02b92bebac77e9c27ceef94a0a958657df590a473388657db5b2201c"

    // GraphQL document sent for this operation
    override fun document(): String = "query EpgPageChannelNavigation(\$id: ID!) { page(id: \$id) { __typename ... on IPage { __typename ... on ElectronicProgramGuidePage { channelNavigation { __typename ...staticTileList } } } } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }  fragment sort on Sort { order title icon }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment progress on Progress { progressInSeconds durationInSeconds completed }  fragment liveStreamTile on LivestreamTile { __typename id brand active objectId labelMeta { type value } image { templateUrl } tileType title accessibilityTitle description primaryMeta { __typename ...metaData } action { __typename ...action } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment episodeTile on EpisodeTile { __typename available id title accessibilityTitle description objectId labelMeta { longValue shortValue type value } active formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } tileType action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment programTile on ProgramTile { __typename objectId id tileType image { templateUrl } title accessibilityTitle action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } }  fragment contentTile on ContentTile { __typename id objectId image { templateUrl } tileType title brand brandLogos { colorOnColor mono } action { __typename ...action } trackingData { __typename ...ebaTrackingData } active }  fragment focusPoint on FocusPoint { x y }  fragment image on Image { templateUrl focusPoint { __typename ...focusPoint } }  fragment bannerTile on BannerTile { __typename id objectId active image { __typename ...image } tileType action { __typename ...action } actionItems { __typename ...actionItem } labelMeta { longValue shortValue type value } title accessibilityTitle titleArt { templateUrl } description brand brandLogos { mono } backgroundColor textTheme compactLayout trackingData { __typename ...ebaTrackingData } }  fragment podcastEpisodeTile on PodcastEpisodeTile { id objectId available active title tileType description formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment podcastProgramTile on PodcastProgramTile { id objectId title tileType image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description trackingData { __typename ...ebaTrackingData } }  fragment audioLiveStreamTile on AudioLivestreamTile { id objectId brand title tileType description active image { templateUrl } brandsLogos { brandTitle brand logos { colorOnColor } } action { __typename ...action } secondaryMeta { __typename ...metaData } tertiaryMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioEpisodeTile on RadioEpisodeTile { id objectId available title tileType active description formattedDuration image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioFragmentTile on RadioFragmentTile { id objectId available title tileType active description image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioProgramTile on RadioProgramTile { objectId id tileType title primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment buttonTile on ButtonTile { id objectId title tileType image { templateUrl } icon iconPosition mode action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment songTile on SongTile { __typename id objectId title formattedStartDate description active }  fragment tile on Tile { __typename ...liveStreamTile ...episodeTile ...programTile ...contentTile ...bannerTile ...podcastEpisodeTile ...podcastProgramTile ...audioLiveStreamTile ...radioEpisodeTile ...radioFragmentTile ...radioProgramTile ...buttonTile ...songTile }  fragment logo on Logo { mono }  fragment banner on Banner { objectId title accessibilityTitle richDescription { text } image { __typename ...image } action { __typename ...action } countdown { date } actionItems { __typename ...actionItem } brand brandLogos { __typename ...logo } backgroundColor textTheme compactLayout style trackingData { __typename ...ebaTrackingData } titleArt { __typename ...image } labelMeta { __typename ...metaData } }  fragment staticTileList on StaticTileList { title objectId listId componentType displayType tileContentType tileVariant bannerSize actionItems { __typename ...actionItem } sort { __typename ...sort } items { __typename ...tile } banner { __typename ...banner } bannerPosition bannerSize trackingData { __typename ...ebaTrackingData } expires }"

    // Root "data" field of the operation with its selections
    override fun rootField(): CompiledField = o_2("data", QueryType.type, null, emptyList(), emptyList(), EpgPageChannelNavigationQuerySelections.root)

    // Writes the operation variables
    override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withDefaultValues: Boolean) {
        // The key must be written before its value, and "id" must match the $id variable in the
        // document. The withDefaultValues flag is never read here, because the single variable has
        // no default.
        writer.name("id")
        // StringAdapter writes the page id as a JSON string, so an id of "abc" produces the pair
        // "id": "abc" in the variables.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    // Adapter that reads the response data
    override fun adapter(): i0_2<Data> = i0_2(EpgPageChannelNavigationDataAdapter, false)

    /**
     * The page is nullable because the page field in the document can resolve to null. In that
     * case no channel navigation is available, so callers must check page before reading anything
     * below it.
     */
    data class Data(
        val page: Page?
    ) : o0_2.Data

    /**
     * __typename is selected at every level of the document. onIPage carries the fields selected
     * under the `... on IPage` condition, and it is nullable, so code that reads it must handle
     * its absence.
     */
    data class Page(
        val __typename: String,
        val onIPage: OnIPage?
    )

    /**
     * onElectronicProgramGuidePage carries the fields from the nested `... on
     * ElectronicProgramGuidePage` condition. That condition is the only place the document selects
     * channelNavigation, so other page types give no navigation data.
     */
    data class OnIPage(
        val __typename: String,
        val onElectronicProgramGuidePage: OnElectronicProgramGuidePage?
    )

    /**
     * channelNavigation is the only field this query selects for an electronic program guide page,
     * and it is nullable in this model.
     */
    data class OnElectronicProgramGuidePage(
        val channelNavigation: ChannelNavigation?
    )

    /**
     * staticTileList holds the result of the `...staticTileList` spread. That fragment pulls in
     * titles, list metadata, action items, sort options, tile items of many kinds, banners,
     * tracking data and an expiry value, and its shape is defined by the StaticTileList type.
     * __typename sits beside it because the document requests both.
     */
    data class ChannelNavigation(
        val __typename: String,
        val staticTileList: StaticTileList?
    )
}
