package app.selections

import androidx.car.app.a_2
import androidx.compose.foundation.lazy.layout.e_2
import app.components.ActionDefinition
import app.components.IdScalar
import app.components.BooleanType
import app.components.MetaDataItemType
import app.components.ImageType
import app.components.PageTrackingDataDefinition
import app.components.ProgressDefinition
import app.components.LabelMetaType
import app.components.StringScalar
import app.components.TileType
import bv.y_2
import qh.o_2
import qh.u

/**
 * Compiled GraphQL selections for a tile with progress and its nested objects.
 */
object ProgressTileSelections {

/**
 * labelMeta here selects only type and value, without __typename and without the longValue and
 * shortValue that TileSelections2 requests.
 */
val metaDataItemSelections: List<u> = bv.q_2.u(
    o_2(
        "type",
        qh.q_2.b(LabelMetaType.type),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "value",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
)

/**
 * image in this tile asks for templateUrl alone, and no focus-point data is requested.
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
 * This is used for primaryMeta. Unlike metaDataItemSelections, it reads __typename and goes
 * through the MetaDataItem type name with ValueFieldSelections, which is passed in both positions.
 */
val metaDataItemFragment: List<u> = bv.q_2.u(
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
 * This is a copy of the 22-name Action type list. Keep it identical to the copies in the other
 * files whenever the union changes.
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
 * Progress fields come from ProgressSelections, passed in both positions. The progress entry in
 * tileSelections is the only place that reads this list.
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
 * This list is declared last because it reads every list above during initialization. Compared
 * with TileSelections2 it drops actionItems, titleArt, brandLogos and the colour and theme fields,
 * and it adds primaryMeta and progress.
 */
val tileSelections: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "id",
        qh.q_2.b(IdScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "brand",
        StringScalar.definition,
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
        "objectId",
        qh.q_2.b(IdScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "labelMeta",
        qh.q_2.a(qh.q_2.b(MetaDataItemType.type)),
        null,
        y_2.a,
        y_2.a,
        metaDataItemSelections,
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
        "tileType",
        TileType.type,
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
        "accessibilityTitle",
        StringScalar.definition,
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
        "primaryMeta",
        qh.q_2.a(qh.q_2.b(MetaDataItemType.type)),
        null,
        y_2.a,
        y_2.a,
        metaDataItemFragment,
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
