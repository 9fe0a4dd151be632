/*
 * Fetches the navigation nodes of one page, chosen by pageId, and declares the typed classes the
 * response is parsed into. The Apollo runtime takes the operation text from document() and writes
 * pageId as its only variable through serializeVariables. It hands the JSON to the adapter from
 * adapter(), which builds Data and, below it, Page2, OnIPage, Navigation and Node. Equality and
 * hashing rest on pageId alone.
 */
package app.queries

import app.graphql.Action2
import app.graphql.IconValue
import app.graphql.NavigationActionItem
import app.graphql.selections.NavigationPageSelections
import app.components.QueryDefinition
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import app.graphql.adapter.PageWrapperAdapter3
import com.apollographql.apollo.api.json.JsonWriter as g_2
import java.io.IOException

/**
 * pageId is the only state: it is both the serialized variable and the whole basis of equals and
 * hashCode.
 */
class PillNavigationQuery(
    val pageId: String
) : o0_2<PillNavigationQuery.Data> {
    // Root "data" field without alias, conditions or arguments
    override fun rootField(): CompiledField {
        val type = QueryDefinition.objectType
        // The field tree comes from NavigationPageSelections.pageQuery, not from parsing the text
        // in document().
        val selections = NavigationPageSelections.pageQuery
        return o_2(
            "data",
            type,
            null,
            emptyList(),
            emptyList(),
            selections
        )
    }

    /**
     * Parsing is handed to PageWrapperAdapter3, and false turns off ObjectAdapter's buffering of
     * the JSON object.
     */
    override fun adapter(): i0_2<Data> = i0_2(PageWrapperAdapter3, false)

    /**
     * Holds one operation plus the linkAction, searchAction, action, icon and
     * navigationActionItemFragment fragments. The variable $pageId is declared ID!, which matches
     * the non-null pageId property.
     */
    override fun document(): String =
        "query PillNavigation(\$pageId: ID!) { page(id: \$pageId) { __typename ... on IPage { navigation { nodes { __typename objectId content { title active accessibilityLabel action { __typename ...action } icons { __typename ...icon } } ... on NavigationSelectNode { title options { __typename ...navigationActionItemFragment } } } } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment navigationActionItemFragment on ActionItem { objectId icon iconPosition icons { __typename ...icon } mode title active accessibilityLabel action { __typename ...linkAction } }"

    /**
     * A fixed string returned as the operation id; it does not vary with pageId.
     */
    override fun id(): String = "7dd60c760fad54683ebb12ece654b9e92f709a7f586fedd17f0367b8bcf6b160"

    override fun name(): String = "PillNavigation"

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: w_2,
        withDefaultValues: Boolean
    ) {
        // Writes exactly one entry, named "pageId", as a JSON string.
        writer.name("pageId")
        StringAdapter.toJson(writer, customScalarAdapters, pageId)
    }

    /**
     * Two instances built with "p1" are equal and both hash to "p1".hashCode().
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is PillNavigationQuery &&
                pageId == other.pageId
    }

    override fun hashCode(): Int {
        return pageId.hashCode()
    }

    override fun toString(): String = "PillNavigationQuery(pageId=$pageId)"

    /**
     * page is nullable, so a response with no page for the id still parses.
     */
    data class Data(
        val page: Page2?
    ) : o0_2.Data

    /**
     * onIPage corresponds to the "... on IPage" inline fragment in document(), and __typename
     * carries the concrete type returned.
     */
    data class Page2(
        val __typename: String,
        val onIPage: OnIPage?
    )

    data class OnIPage(
        val navigation: Navigation?
    )

    data class Navigation(
        val nodes: List<Node>
    )

    /**
     * onNavigationSelectNode maps the "... on NavigationSelectNode" fragment, which adds a title
     * and an options list.
     */
    data class Node(
        val __typename: String,
        val objectId: String?,
        val content: Content?,
        val onNavigationSelectNode: OnNavigationSelectNode?
    )

    /**
     * active is the only non-nullable field here, and a null icons list is distinct from an empty
     * one.
     */
    data class Content(
        val title: String?,
        val active: Boolean,
        val accessibilityLabel: String?,
        val action: PageAction?,
        val icons: List<Icon>?
    )

    data class OnNavigationSelectNode(
        val title: String,
        val options: List<Option>
    )

    /**
     * toString labels the instance "Action" rather than PageAction.
     */
    data class PageAction(
        val __typename: String,
        val action: Action2
    ) {
        override fun toString(): String = "Action(__typename=$__typename, action=$action)"
    }

    data class Icon(
        val __typename: String,
        val icon: IconValue
    )

    /**
     * Each option keeps its __typename alongside the navigationActionItemFragment data.
     */
    data class Option(
        val __typename: String,
        val navigationActionItemFragment: NavigationActionItem
    )
}
