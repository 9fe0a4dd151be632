/*
 * Lists the compiled GraphQL selections for a tile that carries a progress value, with
 * tileSelections as the root list; it starts with __typename and then names scalar fields and
 * nested objects. Nested objects take one of two shapes. labelMeta and image list their fields
 * inline through metaDataItemSelections and templateUrlSelections. primaryMeta, action,
 * trackingData and progress instead use a fragment list that asks for __typename and then applies
 * a shared list from another selections object. The MetaDataItem type is therefore read two ways:
 * labelMeta gets only type and value, while primaryMeta gets whatever
 * ValueFieldSelections.valueSelections selects.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledFragment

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

import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Compiled GraphQL selections for a tile with progress and its nested objects.
 */
object ProgressTileSelections {

/**
 * Inline fields for each labelMeta entry: type and value, both non-null, with no __typename, so
 * every labelMeta item in a response must carry both.
 */
val metaDataItemSelections: List<u> = listOf(
    o_2(
        "type",
        LabelMetaType.type.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "value",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
)

/**
 * Reads only the nullable templateUrl for image. The content matches
 * ExtendedTileSelections.templateUrlSelections, but this is a separate value, so the two can be
 * changed independently.
 */
val templateUrlSelections: List<u> = listOf(
    o_2(
        "templateUrl",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
)

/**
 * Fragment list for primaryMeta on type MetaDataItem, reusing
 * ValueFieldSelections.valueSelections. Unlike metaDataItemSelections, it requests __typename and
 * leaves the item fields to the shared list.
 */
val metaDataItemFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    compiledFragment(
        "selections",
        "MetaDataItem",
        ValueFieldSelections.valueSelections,
        listOf("MetaDataItem"),
        ValueFieldSelections.valueSelections,
    ),
)

/**
 * Fragment list for the action union: __typename, then ActionSelections.actionSelections with 22
 * concrete action types as possible types. The returned type name decides whether the shared
 * action fields are read.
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
    compiledFragment(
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
 * Fragment list for trackingData, with TriggerSelections.perTriggerSelections and PageTrackingData
 * as its sole possible type.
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
    compiledFragment(
        "selections",
        "PageTrackingData",
        TriggerSelections.perTriggerSelections,
        listOf("PageTrackingData"),
        TriggerSelections.perTriggerSelections,
    ),
)

/**
 * Fragment list for progress, with ProgressSelections.progressSelections and Progress as its sole
 * possible type; the progress field that uses it is nullable.
 */
val progressFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    compiledFragment(
        "selections",
        "Progress",
        ProgressSelections.progressSelections,
        listOf("Progress"),
        ProgressSelections.progressSelections,
    ),
)

/**
 * Root list for the tile. Apart from __typename, id and objectId are the only non-null fields;
 * labelMeta and primaryMeta are nullable lists of non-null MetaDataItem entries. Kotlin
 * initializes an object's properties top to bottom, so the six nested lists this one names must
 * stay declared above it; otherwise they would be null when it is built.
 */
val tileSelections: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "id",
        IdScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "brand",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "active",
        BooleanType.type,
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
        "labelMeta",
        MetaDataItemType.type.notNull().list(),
        null,
        emptyList(),
        emptyList(),
        metaDataItemSelections,
    ),
    o_2(
        "image",
        ImageType.type,
        null,
        emptyList(),
        emptyList(),
        templateUrlSelections,
    ),
    o_2(
        "tileType",
        TileType.type,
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
        "accessibilityTitle",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "description",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "primaryMeta",
        MetaDataItemType.type.notNull().list(),
        null,
        emptyList(),
        emptyList(),
        metaDataItemFragment,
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
    o_2(
        "progress",
        ProgressDefinition.objectType,
        null,
        emptyList(),
        emptyList(),
        progressFragment,
    ),
)

}
