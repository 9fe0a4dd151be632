/*
 * Describes a fuller tile shape than ListTileSelections. Besides ids, title, type, description,
 * image, action and action items, it reads availability and active flags, three metadata lists
 * (primary, index and status), tracking data and playback progress. Each nested object gets its
 * own selection list that selects __typename and then an inline fragment whose fields come from
 * another selection object, so the concrete type is checked before those fields apply. tileFields
 * is the entry point and is declared last because it embeds every list above it and object
 * properties initialize in declaration order.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types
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

/**
 * Holds only immutable lists, and each property is built once when the object is first accessed.
 */
object TileFragmentSelections2 {
    /**
     * Only the template URL of the image is selected.
     */
    val templateUrlSelections: List<Selection> = listOf(
        Field(
            name = "templateUrl",
            type = StringScalar.definition,
        )
    )

    /**
     * Covers the Action union through 22 named concrete types, matching the list in
     * ListTileSelections.actionSelections. The two lists are separate, so adding an action type
     * means editing both.
     */
    val actionSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "Action",
            selections = ActionSelections.actionSelections,
            includedSubTypes = listOf(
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
        ),
    )

    /**
     * Action items are read as buttons via ButtonSelections, behind a single-type ActionItem
     * fragment.
     */
    val actionItemSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "ActionItem",
            selections = ButtonSelections.buttonSelections,
            includedSubTypes = listOf("ActionItem"),
        ),
    )

    /**
     * primaryMeta, indexMeta and statusMeta each get their own list, although all three share the
     * same MetaDataItem shape from ValueFieldSelections.
     */
    val primaryMetaSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "MetaDataItem",
            selections = ValueFieldSelections.valueSelections,
            includedSubTypes = listOf("MetaDataItem"),
        ),
    )

    val indexMetaSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "MetaDataItem",
            selections = ValueFieldSelections.valueSelections,
            includedSubTypes = listOf("MetaDataItem"),
        ),
    )

    val statusMetaSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "MetaDataItem",
            selections = ValueFieldSelections.valueSelections,
            includedSubTypes = listOf("MetaDataItem"),
        ),
    )

    /**
     * Tracking data reads per-trigger fields from TriggerSelections through a PageTrackingData
     * fragment.
     */
    val trackingDataSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "PageTrackingData",
            selections = TriggerSelections.perTriggerSelections,
            includedSubTypes = listOf("PageTrackingData"),
        ),
    )

    /**
     * Progress fields come from ProgressSelections and apply only when __typename is Progress.
     */
    val progressSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "Progress",
            selections = ProgressSelections.progressSelections,
            includedSubTypes = listOf("Progress"),
        ),
    )

    /**
     * Only id and objectId are non-null; available and active are nullable booleans, so a tile may
     * report neither flag. The three meta lists are list(nonNull(MetaDataItem)), so each list may
     * be null but its entries may not. Field order differs from ListTileSelections.tileFields, but
     * the shared fields keep the same names and types.
     */
    val tileFields: List<Selection> = listOf(
        Field(
            name = "id",
            type = Types.nonNull(IdScalar.definition),
        ),
        Field(
            name = "objectId",
            type = Types.nonNull(IdScalar.definition),
        ),
        Field(
            name = "available",
            type = BooleanType.type,
        ),
        Field(
            name = "title",
            type = StringScalar.definition,
        ),
        Field(
            name = "tileType",
            type = TileType.type,
        ),
        Field(
            name = "active",
            type = BooleanType.type,
        ),
        Field(
            name = "description",
            type = StringScalar.definition,
        ),
        Field(
            name = "image",
            type = ImageType.type,
            selections = templateUrlSelections,
        ),
        Field(
            name = "action",
            type = ActionDefinition.unionType,
            selections = actionSelections,
        ),
        Field(
            name = "actionItems",
            type = Types.list(of = Types.nonNull(ofNullable = ActionItemDefinition.objectType)),
            selections = actionItemSelections,
        ),
        Field(
            name = "primaryMeta",
            type = Types.list(of = Types.nonNull(ofNullable = MetaDataItemType.type)),
            selections = primaryMetaSelections,
        ),
        Field(
            name = "indexMeta",
            type = Types.list(of = Types.nonNull(ofNullable = MetaDataItemType.type)),
            selections = indexMetaSelections,
        ),
        Field(
            name = "statusMeta",
            type = Types.list(of = Types.nonNull(ofNullable = MetaDataItemType.type)),
            selections = statusMetaSelections,
        ),
        Field(
            name = "trackingData",
            type = PageTrackingDataDefinition.objectType,
            selections = trackingDataSelections,
        ),
        Field(
            name = "progress",
            type = ProgressDefinition.objectType,
            selections = progressSelections,
        ),
    )
}
