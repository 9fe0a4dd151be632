/*
 * Builds, as compiled GraphQL selection lists, the field set read for one extended tile.
 * cardSelections is the root list, and each nested object field in it points at one of the smaller
 * lists declared above it. Every nested object except image uses a fragment list that asks for
 * __typename first and then applies a shared list from ActionSelections, ButtonSelections,
 * ValueFieldSelections, TriggerSelections or ProgressSelections. No logic runs on a call: all
 * lists are vals, built once when the object is first initialized.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledFragment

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
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Compiled GraphQL selections for a tile with availability, duration, meta items and progress.
 */
object ExtendedTileSelections {

/**
 * Selects only the nullable templateUrl for the tile's image, with no __typename and no fragment,
 * so image is the one nested object here whose fields are listed inline.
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
 * Wraps ActionSelections.actionSelections in a fragment on Action whose possible-type list names
 * 22 concrete action types. __typename comes first so Apollo can use the returned type name to
 * decide whether the shared action fields apply.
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
    p_2(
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
 * Same __typename-plus-fragment shape, applied to each entry of actionItems and reusing
 * ButtonSelections.buttonSelections. ActionItem is the only possible type, and the same list is
 * passed in both selection positions of the call.
 */
val actionItemFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    p_2(
        "selections",
        "ActionItem",
        ButtonSelections.buttonSelections,
        listOf("ActionItem"),
        ButtonSelections.buttonSelections,
    ),
)

/**
 * Fragment on MetaDataItem spreading ValueFieldSelections.valueSelections for primaryMeta, in the
 * same five-argument form the other fragment lists in this object use.
 */
val primaryMetaFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    p_2(
        "selections",
        "MetaDataItem",
        ValueFieldSelections.valueSelections,
        listOf("MetaDataItem"),
        ValueFieldSelections.valueSelections,
    ),
)

/**
 * Calls p_2 with three arguments: the type name, the possible-type list and
 * ValueFieldSelections.valueSelections. It omits the leading "selections" name and the repeated
 * list that primaryMetaFragment passes, but otherwise targets the same type and shared list.
 */
val indexMetaFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    p_2(
        "MetaDataItem",
        listOf("MetaDataItem"),
        ValueFieldSelections.valueSelections,
    ),
)

/**
 * Built the same way as indexMetaFragment, with equal content. statusMeta keeps its own list, so
 * editing one meta fragment leaves the other two unchanged.
 */
val statusMetaFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    p_2(
        "MetaDataItem",
        listOf("MetaDataItem"),
        ValueFieldSelections.valueSelections,
    ),
)

/**
 * Fragment on PageTrackingData carrying TriggerSelections.perTriggerSelections for the tile's
 * nullable trackingData field.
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
    p_2(
        "selections",
        "PageTrackingData",
        TriggerSelections.perTriggerSelections,
        listOf("PageTrackingData"),
        TriggerSelections.perTriggerSelections,
    ),
)

/**
 * Fragment on Progress carrying ProgressSelections.progressSelections for the tile's nullable
 * progress field.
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
    p_2(
        "selections",
        "Progress",
        ProgressSelections.progressSelections,
        listOf("Progress"),
        ProgressSelections.progressSelections,
    ),
)

/**
 * Root field list for the tile, with no __typename at this level. Only id and objectId are
 * non-null; actionItems and the three meta fields are nullable lists of non-null items, so a null
 * list is allowed but a null entry is not. Kotlin runs an object's property initializers in
 * textual order, so every list named as a last argument here must stay declared above this one; a
 * list moved below would still be null when this one is built.
 */
val cardSelections: List<u> = listOf(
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
        "available",
        BooleanType.type,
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
        "tileType",
        TileType.type,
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
        "description",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "formattedDuration",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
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
        "action",
        ActionDefinition.unionType,
        null,
        emptyList(),
        emptyList(),
        actionFragment,
    ),
    o_2(
        "actionItems",
        ActionItemDefinition.objectType.notNull().list(),
        null,
        emptyList(),
        emptyList(),
        actionItemFragment,
    ),
    o_2(
        "primaryMeta",
        MetaDataItemType.type.notNull().list(),
        null,
        emptyList(),
        emptyList(),
        primaryMetaFragment,
    ),
    o_2(
        "indexMeta",
        MetaDataItemType.type.notNull().list(),
        null,
        emptyList(),
        emptyList(),
        indexMetaFragment,
    ),
    o_2(
        "statusMeta",
        MetaDataItemType.type.notNull().list(),
        null,
        emptyList(),
        emptyList(),
        statusMetaFragment,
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
