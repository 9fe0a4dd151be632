/*
 * Specifies the fields read for one navigation item: its id, title, active and shouldOpen flags
 * and componentId, plus an action and a list of icons. Both nested fields have abstract types.
 * Each of their selections therefore requests __typename and a single inline fragment whose fields
 * are shared with ActionSelections and IconSelections.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ActionDefinition
import app.components.BooleanType
import app.components.IconDefinition
import app.components.IdScalar
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types

object NavigationItemSelections {
    /**
     * The action union is matched against 22 concrete action types, and all of them receive
     * ActionSelections.actionSelections. An action type not named in this list is not matched by
     * the fragment.
     */
    val actionSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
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
     * Matches both icon implementations, so icons of either type receive
     * IconSelections.valueFields.
     */
    val iconSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Icon",
            listOf("DesignSystemIcon", "ImageIcon"),
            IconSelections.valueFields,
        ),
    )

    /**
     * Only id is declared non-null. action and icons may be null, but any icons list that is
     * present holds non-null icons.
     */
    val navigationItemSelections: List<Selection> = listOf(
        Field("id", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("active", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
        Field("shouldOpen", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
        Field("componentId", IdScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("action", ActionDefinition.unionType, null, emptyList(), emptyList(), actionSelections),
        Field(
            "icons",
            Types.list(Types.nonNull(IconDefinition.interfaceType)),
            null,
            emptyList(),
            emptyList(),
            iconSelections,
        ),
    )
}
