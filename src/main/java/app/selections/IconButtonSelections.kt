package app.selections

import androidx.car.app.a_2
import androidx.compose.foundation.lazy.layout.e_2
import app.components.ActionDefinition
import app.components.IconPosition
import app.components.IdScalar
import app.components.Mode
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import bv.y_2
import qh.o_2
import qh.u

/**
 * Compiled GraphQL selections for a button with an icon and its nested objects.
 */
object IconButtonSelections {

/**
 * These are the same 22 Action type names as in the tile files, and a change to the Action union
 * needs this copy updated too.
 */
val actionFragment: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    a_2.j(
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
 * Tracking data reuses the per-trigger selections in both positions, as in every other file here.
 */
val pageTrackingFragment: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    a_2.j(
        "selections",
        "PageTrackingData",
        TriggerSelections.perTriggerSelections,
        e_2.i("PageTrackingData"),
        TriggerSelections.perTriggerSelections,
    ),
)

/**
 * There is no __typename at this level, unlike in the nested fragments. action and trackingData
 * take the two fragments above, which must be declared first. icon, iconPosition and mode pass
 * y_2.a as their last argument, like the other scalar fields.
 */
val iconButtonSelections: List<u> = bv.q_2.u(
    o_2(
        "id",
        qh.q_2.b(IdScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "objectId",
        qh.q_2.b(IdScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "title",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "icon",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "iconPosition",
        IconPosition.type,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "mode",
        Mode.type,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "action",
        ActionDefinition.unionType,
        null,
        y_2.a,
        y_2.a,
        actionFragment,
    ),
    o_2(
        "trackingData",
        PageTrackingDataDefinition.objectType,
        null,
        y_2.a,
        y_2.a,
        pageTrackingFragment,
    ),
)

}
