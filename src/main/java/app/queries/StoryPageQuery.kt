/*
 * Defines the StoryPage GraphQL operation: the pageId variable, the query text, and nested result
 * types that follow the shape of that text. The client writes pageId through serializeVariables
 * and sends the document or its id. It then parses the response through PageWrapperAdapter2 into
 * Data. Inline fragments in the query become nullable on-fields such as onStoriesPage,
 * onStaticTileList and onPaginatedTileList. Named fragments become the shared StoryTile and
 * EbaTrackingData types.
 */
package app.queries

import app.graphql.EbaTrackingData
import app.graphql.StoryTile
import app.graphql.adapter.PageWrapperAdapter2
import app.graphql.selections.StoriesPageSelections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import app.components.QueryType as Query
import com.apollographql.apollo.api.json.JsonWriter as g_2

class StoryPageQuery(
    val pageId: String
) : o0_2<StoryPageQuery.Data> {
    // Root "data" field of the operation with its selections
    override fun rootField(): CompiledField = o_2(
        "data",
        Query.type,
        null,
        emptyList(),
        emptyList(),
        StoriesPageSelections.root
    )

    override fun adapter(): i0_2<Data> = i0_2(PageWrapperAdapter2, false)

    /**
     * Static tile lists return their items directly, while paginated lists ask only for first:
     * 100, so a list holding 250 tiles yields at most 100 edges. Both paths end in the storyTile
     * fragment.
     */
    override fun document(): String = "query StoryPage(\$pageId: ID!) { page(id: \$pageId) { __typename ... on StoriesPage { id trackingData { __typename ...ebaTrackingData } components { __typename ... on StaticTileList { items { __typename ...storyTile } } ... on PaginatedTileList { paginatedItems(first: 100) { edges { node { __typename ...storyTile } } } } } } } }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment storyPlayer on MediaPlayer { trackingData { __typename ...ebaTrackingData } modes { streamId } interactions { icons { interactions { __typename ... on IconInteraction { action { id } icon { __typename ...icon } selected accessibilityLabel } } accessibilityLabel } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment storyTile on StoryTile { title action { __typename ... on LinkAction { page { __typename ... on StoryPage { player { __typename ...storyPlayer } } } } } actionItems { title action { __typename ...linkAction } } }"

    override fun id(): String = "1e07eb72ab0631e931590899de71919dee2486da8aa3825729e982ee0058e5a8"

    // Writes the query variables
    override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withDefaultValues: Boolean) {
        // The name must match the $pageId variable declared in the document. withDefaultValues
        // plays no part here because pageId is a required non-null ID.
        writer.name("pageId")
        StringAdapter.toJson(writer, customScalarAdapters, pageId)
    }

    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String = "StoryPage"

    /**
     * Identity depends only on pageId, so two instances for the same page compare equal and share
     * a hash.
     */
    override fun equals(other: Any?): Boolean = other is StoryPageQuery && pageId == other.pageId

    override fun hashCode() = pageId.hashCode()

    override fun toString() = "StoryPageQuery(pageId=$pageId)"

    data class Data(
        val page: Page2?
    ) : o0_2.Data

    /**
     * Fields read when the returned page is a StoriesPage. Its components list mixes static and
     * paginated tile lists.
     */
    data class OnStoriesPage(
        val id: String,
        val trackingData: TrackingData?,
        val components: List<Component>?
    )

    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    )

    /**
     * The document asks only for __typename on component types other than StaticTileList and
     * PaginatedTileList.
     */
    data class Component(
        val __typename: String,
        val onStaticTileList: OnStaticTileList?,
        val onPaginatedTileList: OnPaginatedTileList?
    )

    data class OnStaticTileList(
        val items: List<Item>?
    )

    data class Item(
        val __typename: String,
        val storyTile: StoryTile?
    )

    /**
     * Follows a connection shape in which edges wrap nodes and each node carries a story tile.
     */
    data class OnPaginatedTileList(
        val paginatedItems: PaginatedItems?
    )

    data class PaginatedItems(
        val edges: List<Edge>?
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val __typename: String,
        val storyTile: StoryTile?
    )

    data class Page2(
        val __typename: String,
        val onStoriesPage: OnStoriesPage?
    )
}
