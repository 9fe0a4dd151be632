/*
 * Builds the selection tree for reading a page's navigation by id. The page(pageId) result is
 * narrowed through the IPage fragment to navigation and then its nodes. Each node yields
 * __typename, objectId and an inline content action item with its action union and icons. Select
 * nodes add a title and option action items through a fragment. Lists run leaf-first because each
 * val embeds the vals above it, and object initialization runs top to bottom.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.BooleanType
import app.components.IconDefinition
import app.components.IdScalar
import app.components.NavigationCompositeNodeSpec
import app.components.NavigationNodeSpec
import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.ActionSelections
import app.selections.IconSelections
import app.selections.NavigationActionItemSelections

/** Compiled selection sets of the page navigation query. */
object NavigationPageSelections {
    /**
     * Selection for the action union inside a node's content item. The Action fragment, backed by
     * ActionSelections.actionSelections, applies when __typename is any listed action type. For
     * example, FinishAction matches, while a typename outside the list yields only __typename.
     */
    val actionSelectionsField: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "Action",
                listOf(
                    "EpisodeWatchAction",
                    "LiveWatchAction",
                    "LiveListenAction",
                    "FavoriteAction",
                    "ProgramNavigationFavoriteAction",
                    "ShowComponentAction",
                    "SubNavigationAction",
                    "ReceiveNotificationsAction",
                    "WatchLaterAction",
                    "ProgramNavigationWatchLaterAction",
                    "ListDeleteAction",
                    "ShareAction",
                    "PodcastEpisodeListenAction",
                    "LinkAction",
                    "FinishAction",
                    "NoAction",
                    "PageRefreshAction",
                    "SearchAction",
                    "SwitchTabAction",
                    "ListTileDeletedAction",
                    "RadioEpisodeListenAction",
                    "ClientDrivenAction",
                ),
                ActionSelections.actionSelections,
            ),
        )

    /**
     * Icons are read through the Icon fragment, whose possible types are DesignSystemIcon and
     * ImageIcon, both using IconSelections.valueFields. For example, an element with __typename
     * ImageIcon gets those value fields.
     */
    val iconSelectionsField: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "Icon",
                listOf("DesignSystemIcon", "ImageIcon"),
                IconSelections.valueFields,
            ),
        )

    /**
     * Fields read directly on a node's content item, with no typename check. title may be null,
     * while active and accessibilityLabel are non-null. action is a nullable union read via
     * actionSelectionsField. icons is a nullable list of non-null icons ([Icon!]), so a null list
     * is allowed but a null element is not.
     */
    val actionItemFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "title",
                StringScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "active",
                BooleanType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "accessibilityLabel",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "action",
                ActionDefinition.unionType,
                null,
                emptyList(),
                emptyList(),
                actionSelectionsField,
            ),
            app.graphql.compiledField(
                "icons",
                IconDefinition.interfaceType.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                iconSelectionsField,
            ),
        )

    /**
     * Option items are read through NavigationActionItemSelections.actionItemSelections behind an
     * ActionItem type check, not through actionItemFields. A change to content's fields therefore
     * does not change what options read.
     */
    val actionItemSelectionsField: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "ActionItem",
                listOf("ActionItem"),
                NavigationActionItemSelections.actionItemSelections,
            ),
        )

    /**
     * Used only inside the NavigationSelectNode fragment. Here title is non-null, and options is a
     * non-null list of non-null items ([ActionItem!]!), so neither the list nor any entry may be
     * null.
     */
    val navigationOptionFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "title",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "options",
                ActionItemDefinition.objectType.notNull().list().notNull(),
                null,
                emptyList(),
                emptyList(),
                actionItemSelectionsField,
            ),
        )

    /**
     * Every node yields __typename, objectId and content. title and options are added only when
     * __typename is NavigationSelectNode. For example, a node of any other type reads just the
     * first three selections.
     */
    val navigationSelectNodeFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "objectId",
                IdScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "content",
                ActionItemDefinition.objectType,
                null,
                emptyList(),
                emptyList(),
                actionItemFields,
            ),
            app.graphql.compiledFragment(
                "NavigationSelectNode",
                listOf("NavigationSelectNode"),
                navigationOptionFields,
            ),
        )

    /**
     * nodes is declared [Node!]!, so a navigation object must always carry a list, possibly empty,
     * with no null entries.
     */
    val navigationNodesFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "nodes",
                NavigationNodeSpec.definition.notNull().list().notNull(),
                null,
                emptyList(),
                emptyList(),
                navigationSelectNodeFields,
            ),
        )

    /**
     * navigation is nullable. When it is null, nodes and everything below it are not read.
     */
    val navigationFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "navigation",
                NavigationCompositeNodeSpec.definition,
                null,
                emptyList(),
                emptyList(),
                navigationNodesFields,
            ),
        )

    /**
     * navigation is read only when the page's __typename is one of the listed IPage types. For any
     * other page type, only __typename is read.
     */
    val iPageFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "IPage",
                listOf(
                    "ArticlePage",
                    "AudioLivestreamPage",
                    "CategoryPage",
                    "ChannelOverviewPage",
                    "ChannelPage",
                    "ElectronicProgramGuidePage",
                    "ErrorPage",
                    "ExperienceFragmentPreviewPage",
                    "FavoritesPage",
                    "GamePage",
                    "HomePage",
                    "StoriesPage",
                    "SeasonPage",
                    "CategoriesPage",
                    "PodcastSeasonPage",
                    "ExternalWebPage",
                    "ParticipatePage",
                    "PodcastEpisodePage",
                    "RadioEpisodePage",
                    "RadioFragmentPage",
                    "StoryPage",
                    "EpisodePage",
                    "LivestreamPage",
                    "PodcastProgramPage",
                    "RadioProgramPage",
                    "SearchResultPage",
                    "SettingsPage",
                    "ThemePage",
                    "LivestreamsPage",
                    "ProgramPage",
                ),
                navigationFields,
            ),
        )

    /**
     * Root of the navigation query: the field page of type PageRegistry.page. Its id argument
     * (QueryDefinition.idArgumentTwo) is bound to the variable pageId, which the operation must
     * declare under that name.
     */
    val pageQuery: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "page",
                PageRegistry.page,
                null,
                emptyList(),
                app.graphql.compiledArgumentList(
                    QueryDefinition.idArgumentTwo,
                    com.apollographql.apollo.api.Optional.Present(com.apollographql.apollo.api.CompiledVariable("pageId")),
                ),
                iPageFields,
            ),
        )
}
