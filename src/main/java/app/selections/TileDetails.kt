/*
 * Spells out the full set of fields fetched for a single tile: identity, titles, availability,
 * label and metadata lists, image, duration, type, primary action, action items, tracking and
 * progress. Scalar fields are selected directly. Each object or union field points at a small list
 * that pairs the non-null __typename with a type-conditioned fragment, whose fields come from
 * another selections object. tileDetailSelections is the root and nests all the other lists, so
 * they are declared before it.
 */
package app.selections

import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.BooleanType
import app.components.IdScalar
import app.components.ImageType
import app.components.LabelMetaType
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.ProgressDefinition
import app.components.StringScalar
import app.components.TileType
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/** Selection sets for the full details of a tile. */
object TileDetails {
  /**
   * These are the selections for each labelMeta entry: type and value are non-null, so an entry
   * lacking either cannot be parsed, while longValue and shortValue may be null.
   */
  val keyValueSelections: List<u> = listOf(
    o_2(
      "longValue",
      StringScalar.definition,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "shortValue",
      StringScalar.definition,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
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
   * Only templateUrl is requested for an image, and it may be null.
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
   * This list is used for secondaryMeta; its fragment applies only when __typename is MetaDataItem
   * and takes its fields from ValueFieldSelections.
   */
  val metaDataItemSelections: List<u> = listOf(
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
   * It has the same shape as metaDataItemSelections but is a separate list used for statusMeta, so
   * either one can change without touching the other.
   */
  val metaDataItemFragmentSelections: List<u> = listOf(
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
   * action is a union, so __typename decides whether the fragment applies. The fragment names
   * every concrete action type it covers; an action whose type is not in this list is read with
   * __typename only. A new action type must be added here for the shared ActionSelections fields
   * to be read for it.
   */
  val actionSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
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
      ActionSelections.actionSelections,

    ),
  )

  /**
   * For each action item, the button fields from ButtonSelections apply when __typename is
   * ActionItem.
   */
  val tileActionItemSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "ActionItem",
      listOf("ActionItem"),
      ButtonSelections.buttonSelections,

    ),
  )
  /**
   * These are the tracking selections for the tile, using the same trigger selections as
   * PlaylistQuery.pageTrackingSelections.
   */
  val pageTrackingFragmentSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "PageTrackingData",
      listOf("PageTrackingData"),
      TriggerSelections.perTriggerSelections,

    ),
  )

  /**
   * The progress fields come from ProgressSelections and apply only to a Progress object.
   */
  val progressFragmentSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "Progress",
      listOf("Progress"),
      ProgressSelections.progressSelections,

    ),
  )
  /**
   * This is the root list. __typename, id and objectId are non-null, so a tile lacking any of them
   * cannot be parsed, while every other field may be null. labelMeta, secondaryMeta and statusMeta
   * are nullable lists of non-null items: the list itself may be null, but a null entry inside it
   * is not accepted.
   */
  val tileDetailSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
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
      "id",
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
      keyValueSelections,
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
      "secondaryMeta",
      MetaDataItemType.type.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      metaDataItemSelections,
    ),
    o_2(
      "statusMeta",
      MetaDataItemType.type.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      metaDataItemFragmentSelections,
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
      "action",
      ActionDefinition.unionType,
      null,
      emptyList(),
      emptyList(),
      actionSelections,
    ),
    o_2(
      "actionItems",
      ActionItemDefinition.objectType.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      tileActionItemSelections,
    ),
    o_2(
      "trackingData",
      PageTrackingDataDefinition.objectType,
      null,
      emptyList(),
      emptyList(),
      pageTrackingFragmentSelections,
    ),
    o_2(
      "progress",
      ProgressDefinition.objectType,
      null,
      emptyList(),
      emptyList(),
      progressFragmentSelections,
    ),

    )
}
