package app.selections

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
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

/**
 * GraphQL field selections for tile-related API operations.
 * Contains 8 selection lists for tile data with inline fragments.
 */
object TileSelections5
{
    /**
     * Template URL field selections.
     */
    val templateUrlFields: List<u> =
        e_2.i(
            o_2("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Meta data item field selections.
     */
    val metaDataItemFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            androidx.car.app.a_2.j(
                "selections",
                "MetaDataItem",
                ValueFieldSelections.valueSelections,
                e_2.i("MetaDataItem"),
                ValueFieldSelections.valueSelections
            ),
        )

    /**
     * Meta data item reference field selections with inline fragment.
     */
    val metaDataItemRefFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            p_2(
                "MetaDataItem",
                e_2.i("MetaDataItem"),
                ValueFieldSelections.valueSelections
            ),
        )

    /**
     * Action field selections.
     */
    val actionSelectionFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            androidx.car.app.a_2.j(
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
                ActionSelections.actionSelections
            ),
        )

    /**
     * Action item field selections.
     */
    val actionItemFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            androidx.car.app.a_2.j(
                "selections",
                "ActionItem",
                ButtonSelections.buttonSelections,
                e_2.i("ActionItem"),
                ButtonSelections.buttonSelections
            ),
        )

    /**
     * Page tracking data field selections.
     */
    val pageTrackingFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            androidx.car.app.a_2.j(
                "selections",
                "PageTrackingData",
                TriggerSelections.perTriggerSelections,
                e_2.i("PageTrackingData"),
                TriggerSelections.perTriggerSelections
            ),
        )

    /**
     * Progress field selections.
     */
    val progressFields: List<u> =
        listOf(
            o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
            androidx.car.app.a_2.j(
                "selections",
                "Progress",
                ProgressSelections.progressSelections,
                e_2.i("Progress"),
                ProgressSelections.progressSelections
            ),
        )

    /**
     * Complete tile field selections with all common fields.
     */
    val tileFields: List<u> =
        listOf(
            o_2("id", q_2.b(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
            o_2("objectId", q_2.b(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
            o_2("available", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
            o_2("active", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
            o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
            o_2("tileType", TileType.type, null, emptyList(), emptyList(), emptyList()),
            o_2("description", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
            o_2("formattedDuration", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
            o_2(
                "image",
                ImageType.type,
                null,
                emptyList(),
                emptyList(),
                templateUrlFields
            ),
            o_2(
                "secondaryMeta",
                q_2.a(q_2.b(MetaDataItemType.type)),
                null,
                emptyList(),
                emptyList(),
                metaDataItemFields
            ),
            o_2(
                "statusMeta",
                q_2.a(q_2.b(MetaDataItemType.type)),
                null,
                emptyList(),
                emptyList(),
                metaDataItemRefFields
            ),
            o_2(
                "action",
                ActionDefinition.unionType,
                null,
                emptyList(),
                emptyList(),
                actionSelectionFields
            ),
            o_2(
                "actionItems",
                q_2.a(q_2.b(ActionItemDefinition.objectType)),
                null,
                emptyList(),
                emptyList(),
                actionItemFields
            ),
            o_2(
                "trackingData",
                PageTrackingDataDefinition.objectType,
                null,
                emptyList(),
                emptyList(),
                pageTrackingFields
            ),
            o_2(
                "progress",
                ProgressDefinition.objectType,
                null,
                emptyList(),
                emptyList(),
                progressFields
            ),
        )
}
