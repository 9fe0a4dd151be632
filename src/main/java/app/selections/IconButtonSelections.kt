/*
 * Describes, as compiled GraphQL selections, the fields read for a button that shows an icon.
 * iconButtonSelections is the root list, and its action and trackingData fields point to the two
 * fragment lists declared above it. Each fragment list asks for __typename and then passes a
 * shared list from ActionSelections or TriggerSelections to a_2.j. Those calls use the same
 * argument layout as the compiledFragment calls in the sibling selection objects. All three lists
 * are built once, when the object is first initialized.
 */
package app.selections

import com.apollographql.apollo.api.*
import androidx.car.app.a_2

import app.components.ActionDefinition
import app.components.IconPosition
import app.components.IdScalar
import app.components.Mode
import app.components.PageTrackingDataDefinition
import app.components.StringScalar

import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Compiled GraphQL selections for a button with an icon and its nested objects.
 */
object IconButtonSelections {

/**
 * Fragment list for the union-typed action field: __typename, then
 * ActionSelections.actionSelections given twice, with type name Action and 22 concrete action
 * types as possible types. The same 22 names appear in the action fragments of the tile selection
 * objects, but each object keeps its own copy. A type name added here is therefore not picked up
 * by those objects.
 */
val actionFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    a_2.j(
        "selections",
        "Action",
        ActionSelections.actionSelections,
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
 * Fragment list for the button's nullable trackingData: __typename, then
 * TriggerSelections.perTriggerSelections under type PageTrackingData, which is also its only
 * possible type.
 */
val pageTrackingFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    a_2.j(
        "selections",
        "PageTrackingData",
        TriggerSelections.perTriggerSelections,
        listOf("PageTrackingData"),
        TriggerSelections.perTriggerSelections,
    ),
)

/**
 * There is no __typename at this level, unlike in the nested fragments. action and trackingData
 * take the two fragments above, which must be declared first. icon, iconPosition and mode pass
 * emptyList() as their last argument, like the other scalar fields.
 */
val iconButtonSelections: List<u> = listOf(
    o_2(
        "id",
        IdScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "objectId",
        IdScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "title",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "icon",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "iconPosition",
        IconPosition.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "mode",
        Mode.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "action",
        ActionDefinition.unionType,
        null,
        emptyList(),
        emptyList(),
        actionFragment,
    ),
    o_2(
        "trackingData",
        PageTrackingDataDefinition.objectType,
        null,
        emptyList(),
        emptyList(),
        pageTrackingFragment,
    ),
)

}
