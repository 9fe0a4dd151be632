/*
 * Builds the compiled selection tree that reads the navigation and its nodes, with no arguments or
 * variables. navigationField is the root, and navigationNodes reads the navigation's own fields
 * and its node list. channelsNavigationNodes then branches each node on __typename into channel
 * leaf, composite and plain leaf selections. Composite nodes select their children only through
 * the leaf fragment, so the tree is read two levels deep; a composite inside a composite returns
 * only __typename. Several pairs of sets are identical copies. Each set must stay below the sets
 * it references, because object properties initialize in order.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.ActionItemDefinition
import app.components.BrandKind
import app.components.IdScalar
import app.components.IntScalar
import app.components.NavigationNodeSpec as NavigationNodeDefinition
import app.components.NavigationType
import app.components.StringScalar
import app.selections.ActionItemSelections
import app.selections.NavigationLeafNodeSelections
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types

/**
 * Compiled selection sets for loading the navigation tree with its leaf, composite and channel nodes.
 */
public object NavigationTree {
    /**
     * Same content as actionItemFragment; this copy is used under channelLinkFields. An ActionItem
     * result gets ActionItemSelections.contentSelections, and any other type gets only __typename.
     */
    public val actionItemSelections: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "ActionItem",
            listOf("ActionItem"),
            ActionItemSelections.contentSelections,
        ),
    )

    /**
     * Selected for a ChannelsNavigationLeafNode. channelLinkTemplate is a non-null string, while
     * content is a nullable action item.
     */
    public val channelLinkFields: List<Selection> = listOf(
        Field(
            "channelLinkTemplate",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "content",
            ActionItemDefinition.objectType,
            null,
            emptyList(),
            emptyList(),
            actionItemSelections,
        ),
    )

    /**
     * Identical to actionItemSelections and used for the content of a composite node.
     */
    public val actionItemFragment: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "ActionItem",
            listOf("ActionItem"),
            ActionItemSelections.contentSelections,
        ),
    )

    /**
     * Applied to the children of a composite node. A NavigationLeafNode child gets
     * leafNodeSelections, while a ChannelsNavigationLeafNode or NavigationCompositeNode child gets
     * just __typename.
     */
    public val navigationLeafNodeSelections: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "NavigationLeafNode",
            listOf("NavigationLeafNode"),
            NavigationLeafNodeSelections.leafNodeSelections,
        ),
    )

    /**
     * Fields of a composite node. Its nodes field is a non-null list of non-null entries, unlike
     * the nullable top-level list, while title and content may be null. For example, a composite
     * with two leaf children and one composite child returns three entries, and only the two
     * leaves carry leaf fields.
     */
    public val navigationCompositeNodeFragment: List<Selection> = listOf(
        Field(
            "content",
            ActionItemDefinition.objectType,
            null,
            emptyList(),
            emptyList(),
            actionItemFragment,
        ),
        Field(
            "nodes",
            Types.nonNull(Types.list(Types.nonNull(NavigationNodeDefinition.interfaceType))),
            null,
            emptyList(),
            emptyList(),
            navigationLeafNodeSelections,
        ),
        Field(
            "title",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Identical to navigationLeafNodeSelections and used for top-level NavigationLeafNode entries.
     */
    public val navigationLeafNodeFragment: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "NavigationLeafNode",
            listOf("NavigationLeafNode"),
            NavigationLeafNodeSelections.leafNodeSelections,
        ),
    )

    /**
     * objectId is requested on every node, whatever its type. Each of the three fragments names a
     * single type, so at most one of them applies to any node. A node of another type gets only
     * __typename and objectId.
     */
    public val channelsNavigationNodes: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "objectId",
            Types.nonNull(IdScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "ChannelsNavigationLeafNode",
            listOf("ChannelsNavigationLeafNode"),
            channelLinkFields,
        ),
        InlineFragment(
            "NavigationCompositeNode",
            listOf("NavigationCompositeNode"),
            navigationCompositeNodeFragment,
        ),
        InlineFragment(
            "NavigationLeafNode",
            listOf("NavigationLeafNode"),
            navigationLeafNodeFragment,
        ),
    )

    /**
     * objectId is non-null, while numItems, theme and the node list itself may all be null.
     * Entries inside the list are non-null.
     */
    public val navigationNodes: List<Selection> = listOf(
        Field(
            "objectId",
            Types.nonNull(IdScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "numItems",
            IntScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "theme",
            BrandKind.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "nodes",
            Types.list(Types.nonNull(NavigationNodeDefinition.interfaceType)),
            null,
            emptyList(),
            emptyList(),
            channelsNavigationNodes,
        ),
    )

    /**
     * Root field with no arguments. Its nullable type means the whole navigation may come back as
     * null.
     */
    public val navigationField: List<Selection> = listOf(
        Field(
            "navigation",
            NavigationType.type,
            null,
            emptyList(),
            emptyList(),
            navigationNodes,
        ),
    )
}
