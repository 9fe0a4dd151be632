package app.selections

import androidx.car.app.a_2
import androidx.compose.foundation.lazy.layout.e_2
import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.BooleanType
import app.components.IdScalar
import app.components.ImageType
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.ProgressDefinition
import app.components.StringScalar
import app.components.TileType
import bv.y_2
import qh.o_2
import qh.p_2
import qh.u

/**
 * Compiled GraphQL selections for a tile with availability, duration, meta items and progress.
 */
object ExtendedTileSelections {

/**
 * image here asks only for templateUrl.
 */
val templateUrlSelections: List<u> = e_2.i(
    o_2(
        "templateUrl",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
)

/**
 * This is another copy of the 22-name Action type list, so keep all copies in step.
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
 * This ActionItem fragment is the same as the one in TileSelections2 and is built from
 * ButtonSelections.
 */
val actionItemFragment: List<u> = bv.q_2.u(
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
        "ActionItem",
        ButtonSelections.buttonSelections,
        e_2.i("ActionItem"),
        ButtonSelections.buttonSelections,
    ),
)

/**
 * This has the same shape as metaDataItemFragment in ProgressTileSelections: the a_2.j form with
 * ValueFieldSelections passed twice.
 */
val primaryMetaFragment: List<u> = bv.q_2.u(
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
        "MetaDataItem",
        ValueFieldSelections.valueSelections,
        e_2.i("MetaDataItem"),
        ValueFieldSelections.valueSelections,
    ),
)

/**
 * indexMeta and statusMeta use this three-argument p_2 form instead of a_2.j, still with
 * MetaDataItem as the single type name and with ValueFieldSelections. The two lists are identical
 * but kept as separate values, one per field.
 */
val indexMetaFragment: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    p_2(
        "MetaDataItem",
        e_2.i("MetaDataItem"),
        ValueFieldSelections.valueSelections,
    ),
)

/**
 * This is identical to indexMetaFragment, and editing one leaves the other unchanged.
 */
val statusMetaFragment: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    p_2(
        "MetaDataItem",
        e_2.i("MetaDataItem"),
        ValueFieldSelections.valueSelections,
    ),
)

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
 * This Progress fragment is identical to the one in ProgressTileSelections.
 */
val progressFragment: List<u> = bv.q_2.u(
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
        "Progress",
        ProgressSelections.progressSelections,
        e_2.i("Progress"),
        ProgressSelections.progressSelections,
    ),
)

/**
 * Unlike the tile lists in the other files, this one has no __typename entry at its top level.
 * available and formattedDuration appear only here. It reads every list above, so it has to stay
 * last.
 */
val cardSelections: List<u> = bv.q_2.u(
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
        "available",
        BooleanType.type,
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
        "tileType",
        TileType.type,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "active",
        BooleanType.type,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "description",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "formattedDuration",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "image",
        ImageType.type,
        null,
        y_2.a,
        y_2.a,
        templateUrlSelections,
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
        "actionItems",
        qh.q_2.a(qh.q_2.b(ActionItemDefinition.objectType)),
        null,
        y_2.a,
        y_2.a,
        actionItemFragment,
    ),
    o_2(
        "primaryMeta",
        qh.q_2.a(qh.q_2.b(MetaDataItemType.type)),
        null,
        y_2.a,
        y_2.a,
        primaryMetaFragment,
    ),
    o_2(
        "indexMeta",
        qh.q_2.a(qh.q_2.b(MetaDataItemType.type)),
        null,
        y_2.a,
        y_2.a,
        indexMetaFragment,
    ),
    o_2(
        "statusMeta",
        qh.q_2.a(qh.q_2.b(MetaDataItemType.type)),
        null,
        y_2.a,
        y_2.a,
        statusMetaFragment,
    ),
    o_2(
        "trackingData",
        PageTrackingDataDefinition.objectType,
        null,
        y_2.a,
        y_2.a,
        pageTrackingFragment,
    ),
    o_2(
        "progress",
        ProgressDefinition.objectType,
        null,
        y_2.a,
        y_2.a,
        progressFragment,
    ),
)

}
