package app.selections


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
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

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
        listOf(
            o_2("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Meta data item field selections.
     */
    val metaDataItemFields: List<u> =
        listOf(
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            app.graphql.compiledFragment(
                "MetaDataItem",
                listOf("MetaDataItem"),
                ValueFieldSelections.valueSelections
            ),
        )

    /**
     * Meta data item reference field selections with inline fragment.
     */
    val metaDataItemRefFields: List<u> =
        listOf(
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            p_2(
                "MetaDataItem",
                listOf("MetaDataItem"),
                ValueFieldSelections.valueSelections
            ),
        )

    /**
     * Action field selections.
     */
    val actionSelectionFields: List<u> =
        listOf(
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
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
                ActionSelections.actionSelections
            ),
        )

    /**
     * Action item field selections.
     */
    val actionItemFields: List<u> =
        listOf(
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            app.graphql.compiledFragment(
                "ActionItem",
                listOf("ActionItem"),
                ButtonSelections.buttonSelections
            ),
        )

    /**
     * Page tracking data field selections.
     */
    val pageTrackingFields: List<u> =
        listOf(
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            app.graphql.compiledFragment(
                "PageTrackingData",
                listOf("PageTrackingData"),
                TriggerSelections.perTriggerSelections
            ),
        )

    /**
     * Progress field selections.
     */
    val progressFields: List<u> =
        listOf(
            o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            app.graphql.compiledFragment(
                "Progress",
                listOf("Progress"),
                ProgressSelections.progressSelections
            ),
        )

    /**
     * Complete tile field selections with all common fields.
     */
    val tileFields: List<u> =
        listOf(
            o_2("id", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
            o_2("objectId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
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
                MetaDataItemType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                metaDataItemFields
            ),
            o_2(
                "statusMeta",
                MetaDataItemType.type.notNull().list(),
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
                ActionItemDefinition.objectType.notNull().list(),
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
