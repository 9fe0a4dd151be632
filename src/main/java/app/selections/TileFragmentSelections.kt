/*
 * Builds the GraphQL selection set for a tile: identifiers, title, type, image and description,
 * nested lists of action items and primary and secondary metadata, plus a single action and
 * tracking data. Each nested object is selected through a __typename field and an inline fragment.
 * The fragment bodies come from ButtonSelections, ActionSelections, ValueFieldSelections and
 * TriggerSelections, so a change in those objects changes what a tile query requests.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.IdScalar
import app.components.ImageType
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.TileType
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types

object TileFragmentSelections {
    /**
     * A tile image selects only templateUrl, the same shape as the page background selection.
     */
    val imageSelections: List<Selection> = listOf(
        Field("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Each action item is selected with ButtonSelections.buttonSelections, so it also pulls that
     * button's icons and action.
     */
    val actionItemSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "ActionItem",
            possibleTypes = listOf("ActionItem"),
            selections = ButtonSelections.buttonSelections,
        ),
    )

    /**
     * This has the same possible types as ButtonSelections.actionSelections. A new Action type
     * must be listed in both for its fields to be selected in tiles and buttons alike.
     */
    val actionSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "Action",
            possibleTypes = listOf("EpisodeWatchAction",
                            "LiveWatchAction", "LiveListenAction",
                            "FavoriteAction", "ProgramNavigationFavoriteAction",
                            "ShowComponentAction", "SubNavigationAction",
                            "ReceiveNotificationsAction", "WatchLaterAction",
                            "ProgramNavigationWatchLaterAction", "ListDeleteAction",
                            "ShareAction", "PodcastEpisodeListenAction",
                            "LinkAction", "FinishAction", "NoAction",
                            "PageRefreshAction", "SearchAction", "SwitchTabAction",
                            "ListTileDeletedAction", "RadioEpisodeListenAction",
                            "ClientDrivenAction"),
            selections = ActionSelections.actionSelections,
        ),
    )

    /**
     * Primary and secondary metadata use identical selections and differ only in the tile field
     * that holds them.
     */
    val primaryMetaSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "MetaDataItem",
            possibleTypes = listOf("MetaDataItem"),
            selections = ValueFieldSelections.valueSelections,
        ),
    )

    val secondaryMetaSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "MetaDataItem",
            possibleTypes = listOf("MetaDataItem"),
            selections = ValueFieldSelections.valueSelections,
        ),
    )

    /**
     * Mirrors PageFragmentSelections.trackingDataSelections.
     */
    val trackingDataSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            typeCondition = "PageTrackingData",
            possibleTypes = listOf("PageTrackingData"),
            selections = TriggerSelections.perTriggerSelections,
        ),
    )

    /**
     * Only id and objectId are non-null, and both use IdScalar. actionItems, primaryMeta and
     * secondaryMeta are nullable lists of non-null items: a list may be absent, but no entry
     * inside it may be null.
     */
    val tileSelections: List<Selection> = listOf(
        Field("id", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("objectId", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("tileType", TileType.type, null, emptyList(), emptyList(), emptyList()),
        Field(
            "image",
            ImageType.type,
            null, emptyList(), emptyList(),
            imageSelections,
        ),
        Field(
            "actionItems",
            Types.list(Types.nonNull(ActionItemDefinition.objectType)),
            null, emptyList(), emptyList(),
            actionItemSelections,
        ),
        Field(
            "action",
            ActionDefinition.unionType,
            null, emptyList(), emptyList(),
            actionSelections,
        ),
        Field(
            "primaryMeta",
            Types.list(Types.nonNull(MetaDataItemType.type)),
            null, emptyList(), emptyList(),
            primaryMetaSelections,
        ),
        Field(
            "secondaryMeta",
            Types.list(Types.nonNull(MetaDataItemType.type)),
            null, emptyList(), emptyList(),
            secondaryMetaSelections,
        ),
        Field("description", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), trackingDataSelections),
    )
}
