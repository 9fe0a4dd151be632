/*
 * Builds the GraphQL query that fetches one page of tiles for a list, identified by listId,
 * starting after endCursor, holding up to pageSize items and optionally sorted. The query object
 * carries these four variables. serializeVariables writes them into the request JSON, document
 * supplies the query text that refers to them by name, and adapter reads the response into Data,
 * whose ListSummary holds the fetched PagingData. rootField exposes the compiled field tree rooted
 * at data. equals and hashCode take in all four variables, so two queries match only when every
 * variable matches.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.adapter.OrderInputAdapter
import app.components.QueryDefinition
import app.components.SortInput
import app.graphql.PagingData
import app.graphql.adapter.ListWrapperAdapter
import app.graphql.selections.ComponentList
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * The `ListPagingDataQuery` is used to get the next page of list items for a list
 */
class ListPagingDataQuery(
    listId: String,
    endCursor: Optional<String?>,
    pageSize: Int,
    sort: Optional<SortInput?>,
) : Query<ListPagingDataQuery.Data> {
    /**
     * Required ID that is always written to the variables and passed to the query as
     * list(listId:).
     */
    val listId = listId

    /**
     * Optional.Absent leaves the variable out of the request, while Optional.Present(null) sends
     * an explicit null. Either way the query passes it on as after: in paginatedItems.
     */
    val endCursor = endCursor

    /**
     * Always sent and bound to first: in paginatedItems, so a value of 20 asks for at most twenty
     * edges in the returned page.
     */
    val pageSize = pageSize

    /**
     * Follows the same Absent or Present rule as endCursor and is passed to the query as
     * list(sort:).
     */
    val sort = sort

    /**
     * Response root. list is null when the response carries no list, and equality, hashing and
     * text form all depend on that single field.
     */
    class Data(list: ListSummary?) : Query.Data {
        val list = list

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return (list == other.list)
        }

        /**
         * A null list hashes to 0, so every Data(null) shares the same hash.
         */
        override fun hashCode(): Int = (list?.hashCode() ?: 0)

        override fun toString(): String = "Data(list=$list)"
    }

    /**
     * Holds the list's __typename next to the PagingData read through the pagingData fragment.
     * Both fields are non-null and both take part in equality.
     */
    class ListSummary(typename: String, pagingData: PagingData) {
        val typename = typename

        val pagingData = pagingData

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListSummary) return false
            if (typename != other.typename) return false
            return (pagingData == other.pagingData)
        }

        /**
         * Combines the two hashes with a multiplier of 31: typename hash t and pagingData hash p
         * give 31 * t + p.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + pagingData.hashCode()
            return result
        }

        override fun toString(): String = "List(__typename=$typename, pagingData=$pagingData)"
    }

    /**
     * The operation declares $listId and $pageSize as required and $endCursor and $sort as
     * nullable. The pagingData fragment requests paginatedItems under the alias paginated, with
     * first: $pageSize and after: $endCursor. It does so only for StaticTileList and
     * PaginatedTileList, so any other Component type returns just __typename. Each tile edge is
     * expanded through the tile fragment into its concrete tile type.
     */
    override fun document(): String =
        "query ListPagingData(\$listId: ID!, \$endCursor: ID, \$pageSize: Int!, \$sort: SortInput) { list(listId: \$listId, sort: \$sort) { __typename ...pagingData } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }  fragment sort on Sort { order title icon }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment progress on Progress { progressInSeconds durationInSeconds completed }  fragment liveStreamTile on LivestreamTile { __typename id brand active objectId labelMeta { type value } image { templateUrl } tileType title accessibilityTitle description primaryMeta { __typename ...metaData } action { __typename ...action } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment episodeTile on EpisodeTile { __typename available id title accessibilityTitle description objectId labelMeta { longValue shortValue type value } active formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } tileType action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment programTile on ProgramTile { __typename objectId id tileType image { templateUrl } title accessibilityTitle action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } }  fragment contentTile on ContentTile { __typename id objectId image { templateUrl } tileType title brand brandLogos { colorOnColor mono } action { __typename ...action } trackingData { __typename ...ebaTrackingData } active }  fragment focusPoint on FocusPoint { x y }  fragment image on Image { templateUrl focusPoint { __typename ...focusPoint } }  fragment bannerTile on BannerTile { __typename id objectId active image { __typename ...image } tileType action { __typename ...action } actionItems { __typename ...actionItem } labelMeta { longValue shortValue type value } title accessibilityTitle titleArt { templateUrl } description brand brandLogos { mono } backgroundColor textTheme compactLayout trackingData { __typename ...ebaTrackingData } }  fragment podcastEpisodeTile on PodcastEpisodeTile { id objectId available active title tileType description formattedDuration image { templateUrl } secondaryMeta { __typename ...metaData } statusMeta { __typename ...metaData } action { __typename ...action } actionItems { __typename ...actionItem } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment podcastProgramTile on PodcastProgramTile { id objectId title tileType image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description trackingData { __typename ...ebaTrackingData } }  fragment audioLiveStreamTile on AudioLivestreamTile { id objectId brand title tileType description active image { templateUrl } brandsLogos { brandTitle brand logos { colorOnColor } } action { __typename ...action } secondaryMeta { __typename ...metaData } tertiaryMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioEpisodeTile on RadioEpisodeTile { id objectId available title tileType active description formattedDuration image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioFragmentTile on RadioFragmentTile { id objectId available title tileType active description image { templateUrl } action { __typename ...action } actionItems { __typename ...actionItem } primaryMeta { __typename ...metaData } indexMeta { __typename ...metaData } statusMeta { __typename ...metaData } trackingData { __typename ...ebaTrackingData } progress { __typename ...progress } }  fragment radioProgramTile on RadioProgramTile { objectId id tileType title primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } description image { templateUrl } actionItems { __typename ...actionItem } action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment buttonTile on ButtonTile { id objectId title tileType image { templateUrl } icon iconPosition mode action { __typename ...action } trackingData { __typename ...ebaTrackingData } }  fragment songTile on SongTile { __typename id objectId title formattedStartDate description active }  fragment tile on Tile { __typename ...liveStreamTile ...episodeTile ...programTile ...contentTile ...bannerTile ...podcastEpisodeTile ...podcastProgramTile ...audioLiveStreamTile ...radioEpisodeTile ...radioFragmentTile ...radioProgramTile ...buttonTile ...songTile }  fragment listEdge on TileEdge { cursor node { __typename ...tile } }  fragment listPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment paginatedListItems on TileConnection { edges { __typename ...listEdge } pageInfo { __typename ...listPageInfo } }  fragment pagingData on Component { __typename ... on StaticTileList { listId tileContentType displayType actionItems { __typename ...actionItem } sort { __typename ...sort } paginated: paginatedItems(first: \$pageSize, after: \$endCursor) { __typename ...paginatedListItems } } ... on PaginatedTileList { listId tileContentType displayType actionItems { __typename ...actionItem } sort { __typename ...sort } paginated: paginatedItems(first: \$pageSize, after: \$endCursor) { __typename ...paginatedListItems } } }"

    override fun name(): String = "ListPagingData"

    /**
     * Fixed operation id returned together with name(). The code here returns it as a constant and
     * does not derive it from document().
     */
    override fun id(): String = "38c7f3a37e87488317cff5da3534ad6a0bebc7176decd2a0b067698cd1d007d0"

    /**
     * Writes listId and pageSize on every call, and writes endCursor and sort only when they are
     * Optional.Present. The variable names written here must match the $ names declared in
     * document(), or the server will not bind them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("listId")
        StringAdapter.toJson(writer, customScalarAdapters, listId)

        // Optional variables are only written when present
        if (endCursor is Optional.Present) {
            // The adapter chain unwraps Present and writes the string, or a JSON null when the
            // cursor inside is null.
            writer.name("endCursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, endCursor)
        }

        // Written unconditionally because the query declares $pageSize as Int!.
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, pageSize)

        if (sort is Optional.Present) {
            writer.name("sort")
            // Present is unwrapped first, then nullable() writes null for a missing value, and
            // otherwise OrderInputAdapter writes the sort as a JSON object. The false passed to
            // ObjectAdapter means the object is not buffered.
            ObjectAdapter(OrderInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, sort)
        }
    }

    /**
     * Builds a field named data of QueryDefinition's object type, whose selections come from
     * ComponentList.listField. That tree describes the response shape alongside document().
     */
    override fun rootField(): CompiledField {
        val queryData = CompiledField.Builder(
            name = "data",
            type = QueryDefinition.objectType,
        ).selections(selections = ComponentList.listField).build()
        val root = queryData
        return root
    }

    /**
     * Reads the response with ListWrapperAdapter, wrapped unbuffered, into Data.
     */
    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(ListWrapperAdapter, false)

    override fun toString(): String {
        return "ListPagingDataQuery(listId=$listId, endCursor=$endCursor, pageSize=$pageSize, sort=$sort)"
    }

    /**
     * Folds the four variables in declaration order with a multiplier of 31, starting from 0, and
     * pageSize is added as its raw Int value. For hashes a, b and d and a pageSize of 20, the
     * result is ((a * 31 + b) * 31 + 20) * 31 + d.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (listId.hashCode())
        result = 31 * result + (endCursor.hashCode())
        result = 31 * result + (pageSize)
        result = 31 * result + (sort.hashCode())
        return result
    }

    /**
     * Compares all four variables. A query whose endCursor is Absent is not equal to one whose
     * endCursor is Present(null), because they are different Optional values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListPagingDataQuery) return false
        if (listId != (other.listId)) return false
        if (endCursor != (other.endCursor)) return false
        if (pageSize != (other.pageSize)) return false
        if (sort != (other.sort)) return false
        return true
    }
}
