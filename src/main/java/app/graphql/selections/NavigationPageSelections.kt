package app.graphql.selections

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
     * 22 concrete action type names are paired with ActionSelections.actionSelections under
     * "Action". A new action type needs its name added here to be covered by this list.
     */
    val actionSelectionsField: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            androidx.car.app.a_2.j(
                "selections",
                "Action",
                ActionSelections.actionSelections,
                bv.q_2.u(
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
     * Only "DesignSystemIcon" and "ImageIcon" are named for the "Icon" selections.
     */
    val iconSelectionsField: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            androidx.car.app.a_2.j(
                "selections",
                "Icon",
                IconSelections.valueFields,
                bv.q_2.u("DesignSystemIcon", "ImageIcon"),
                IconSelections.valueFields,
            ),
        )

    /**
     * The content of a navigation node. "action" and "icons" carry nested lists, and the other
     * three fields are scalars.
     */
    val actionItemFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "title",
                StringScalar.definition,
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "active",
                qh.q_2.b(BooleanType.type),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "accessibilityLabel",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "action",
                ActionDefinition.unionType,
                null,
                bv.y_2.a,
                bv.y_2.a,
                actionSelectionsField,
            ),
            qh.o_2(
                "icons",
                qh.q_2.a(qh.q_2.b(IconDefinition.interfaceType)),
                null,
                bv.y_2.a,
                bv.y_2.a,
                iconSelectionsField,
            ),
        )

    /**
     * Options use NavigationActionItemSelections.actionItemSelections, not actionItemFields. A
     * node's "content" and its "options" can therefore return different field sets for the same
     * ActionItem type.
     */
    val actionItemSelectionsField: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            androidx.car.app.a_2.j(
                "selections",
                "ActionItem",
                NavigationActionItemSelections.actionItemSelections,
                androidx.compose.foundation.lazy.layout.e_2.i("ActionItem"),
                NavigationActionItemSelections.actionItemSelections,
            ),
        )

    /**
     * "options" is a list of ActionItem objects. Each one is selected through
     * actionItemSelectionsField.
     */
    val navigationOptionFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "title",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "options",
                qh.q_2.b(qh.q_2.a(qh.q_2.b(ActionItemDefinition.objectType))),
                null,
                bv.y_2.a,
                bv.y_2.a,
                actionItemSelectionsField,
            ),
        )

    /**
     * __typename, objectId and content are requested for every node. title and options are paired
     * only with NavigationSelectNode.
     */
    val navigationSelectNodeFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "objectId",
                qh.q_2.b(IdScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.o_2(
                "content",
                ActionItemDefinition.objectType,
                null,
                bv.y_2.a,
                bv.y_2.a,
                actionItemFields,
            ),
            qh.p_2(
                "NavigationSelectNode",
                androidx.compose.foundation.lazy.layout.e_2.i("NavigationSelectNode"),
                navigationOptionFields,
            ),
        )

    /**
     * The nesting is page, then navigation, then nodes, then these node fields.
     */
    val navigationNodesFields: List<qh.u> =
        androidx.compose.foundation.lazy.layout.e_2.i(
            qh.o_2(
                "nodes",
                qh.q_2.b(qh.q_2.a(qh.q_2.b(NavigationNodeSpec.definition))),
                null,
                bv.y_2.a,
                bv.y_2.a,
                navigationSelectNodeFields,
            ),
        )

    /**
     * The navigation object selects nothing besides "nodes".
     */
    val navigationFields: List<qh.u> =
        androidx.compose.foundation.lazy.layout.e_2.i(
            qh.o_2(
                "navigation",
                NavigationCompositeNodeSpec.definition,
                null,
                bv.y_2.a,
                bv.y_2.a,
                navigationNodesFields,
            ),
        )

    /**
     * navigationFields is paired with the 30 page type names listed under "IPage". A new page type
     * needs its name here to be included.
     */
    val iPageFields: List<qh.u> =
        bv.q_2.u(
            qh.o_2(
                "__typename",
                qh.q_2.b(StringScalar.definition),
                null,
                bv.y_2.a,
                bv.y_2.a,
                bv.y_2.a,
            ),
            qh.p_2(
                "IPage",
                bv.q_2.u(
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
     * Same root "page" field and argument definition as the player and settings queries. Here the
     * value is named "pageId" and only navigation is selected.
     */
    val pageQuery: List<qh.u> =
        androidx.compose.foundation.lazy.layout.e_2.i(
            qh.o_2(
                "page",
                PageRegistry.page,
                null,
                bv.y_2.a,
                android.support.v4.media.session.f_2.i(
                    QueryDefinition.idArgumentTwo,
                    qh.m0_2.b_2(qh.v_2("pageId")),
                ),
                iPageFields,
            ),
        )
}
