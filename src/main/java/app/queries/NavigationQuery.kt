/*
 * Defines the Navigation GraphQL query, which takes no variables, and the nested Kotlin models its
 * response is read into. rootField() and adapter() give Apollo the selection tree from
 * NavigationTree and the parser NavigationAdapter, while document() and id() supply the query text
 * and its fixed identifier. A response is read by NavigationAdapter into Data, whose navigation
 * holds a list of Node entries. Each Node has one nullable field per inline fragment in the
 * document, and the shared fragments end up in NavigationActionItem and NavigationLeafNode.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.graphql.NavigationActionItem
import app.graphql.NavigationLeafNode
import app.graphql.adapter.NavigationAdapter
import app.graphql.selections.NavigationTree
import app.components.BrandKind
import app.components.QueryDefinition
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

class NavigationQuery : o0_2<NavigationQuery.Data> {

    /**
     * Builds the root "data" field on QueryDefinition.objectType; its child selections come from
     * NavigationTree.navigationField, which has to stay in step with the fields named in
     * document().
     */
    override fun rootField(): CompiledField = o_2(
        "data",
        QueryDefinition.objectType,
        null,
        emptyList(),
        emptyList(),
        NavigationTree.navigationField
    )

    /**
     * Wraps NavigationAdapter in Apollo's ObjectAdapter; the false argument is that adapter's
     * buffered flag.
     */
    override fun adapter(): i0_2<Data> = i0_2(NavigationAdapter, false)

    // The query has no variables to write.
    override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withDefaultValues: Boolean) = Unit

    /**
     * Fixed identifier kept alongside document(); if the query text is edited without updating it,
     * the two no longer match.
     */
    override fun id(): String = "d83b024329f040b516d7043124f2111de0c80976fdc141767f9e4165ed9f1fbf"

    /**
     * Query text plus its four fragments; __typename is requested on every polymorphic selection
     * so the parsed result can show which inline fragment applied, and the data classes below
     * mirror this shape.
     */
    override fun document(): String =
        "query Navigation { navigation { objectId numItems theme nodes { __typename objectId ... on ChannelsNavigationLeafNode { channelLinkTemplate content { __typename ...navigationActionItemFragment } } ... on NavigationCompositeNode { content { __typename ...navigationActionItemFragment } nodes { __typename ...navigationLeafNode } title } ... on NavigationLeafNode { __typename ...navigationLeafNode } } } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment navigationActionItemFragment on ActionItem { objectId icon iconPosition icons { __typename ...icon } mode title active accessibilityLabel action { __typename ...linkAction } }  fragment navigationLeafNode on NavigationLeafNode { content { __typename ...navigationActionItemFragment } }"

    override fun name(): String = "Navigation"

    // Without variables every instance of this query is equal.
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == NavigationQuery::class.java

    /**
     * Constant for the class, which stays consistent with equals, where all instances are equal.
     */
    override fun hashCode(): Int = NavigationQuery::class.hashCode()

    data class Data(
        val navigation: Navigation?
    ) : o0_2.Data

    /**
     * objectId is the only non-null field, so numItems, theme and nodes must each be checked for
     * null.
     */
    data class Navigation(
        val objectId: String,
        val numItems: Int?,
        val theme: BrandKind?,
        val nodes: List<Node>?
    )

    /**
     * objectId is nullable here even though the document selects it on every node; the three
     * on-fields mirror the inline fragments ChannelsNavigationLeafNode, NavigationCompositeNode
     * and NavigationLeafNode.
     */
    data class Node(
        val __typename: String,
        val objectId: String?,
        val onChannelsNavigationLeafNode: OnChannelsNavigationLeafNode?,
        val onNavigationCompositeNode: OnNavigationCompositeNode?,
        val onNavigationLeafNode: OnNavigationLeafNode?
    )

    data class OnChannelsNavigationLeafNode(
        val channelLinkTemplate: String,
        val content: Content?
    )

    data class Content(
        val __typename: String,
        val navigationActionItemFragment: NavigationActionItem
    )

    /**
     * Unlike the top-level nodes list, this nodes list is non-null, while each Node1 may still
     * lack its leaf-node fragment.
     */
    data class OnNavigationCompositeNode(
        val content: Content1?,
        val nodes: List<Node1>,
        val title: String?
    )

    /**
     * Content and Content1 share a shape but are separate types, one per inline fragment that
     * selects content.
     */
    data class Content1(
        val __typename: String,
        val navigationActionItemFragment: NavigationActionItem
    )

    data class Node1(
        val __typename: String,
        val navigationLeafNode: NavigationLeafNode?
    )

    data class OnNavigationLeafNode(
        val __typename: String,
        val navigationLeafNode: NavigationLeafNode
    )
}
