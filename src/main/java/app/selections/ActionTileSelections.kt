/*
 * Declares the compiled Apollo selection tree for a tile that carries an image, an action, two
 * meta data lists, action items and tracking data. The root list, trackingDataSelections, names
 * the tile's fields and hands each object-typed field a child list declared above it. Most
 * children select only __typename plus one fragment whose fields come from another selections
 * object. The object's vals are initialized once, top to bottom, so a child list has to be
 * declared above any list that uses it.
 */
package app.selections

import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.IdScalar
import app.components.ImageType
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.TileType
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/** Compiled GraphQL selection sets for a tile with meta data and action items. */
object ActionTileSelections {
  /**
   * Child of the image field: only the nullable templateUrl string is requested.
   */
  val templateUrlSelections: List<u> = listOf(
      o_2("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
  )

  /**
   * __typename is selected beside the fragment so the concrete action type can be matched against
   * the 22 listed types before ActionSelections' fields are read; a ShareAction, for example,
   * matches.
   */
  val actionSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "Action",
          listOf("EpisodeWatchAction", "LiveWatchAction", "LiveListenAction", "FavoriteAction", "ProgramNavigationFavoriteAction", "ShowComponentAction", "SubNavigationAction", "ReceiveNotificationsAction", "WatchLaterAction", "ProgramNavigationWatchLaterAction", "ListDeleteAction", "ShareAction", "PodcastEpisodeListenAction", "LinkAction", "FinishAction", "NoAction", "PageRefreshAction", "SearchAction", "SwitchTabAction", "ListTileDeletedAction", "RadioEpisodeListenAction", "ClientDrivenAction"),
          ActionSelections.actionSelections
      )
  )

  /**
   * Same content as secondaryMetaSelections; the MetaDataItem fields come from
   * ValueFieldSelections.
   */
  val primaryMetaSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "MetaDataItem",
          listOf("MetaDataItem"),
          ValueFieldSelections.valueSelections
      )
  )

  /**
   * Applied to each non-null item of the nullable secondaryMeta list.
   */
  val secondaryMetaSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "MetaDataItem",
          listOf("MetaDataItem"),
          ValueFieldSelections.valueSelections
      )
  )

  /**
   * Each action item matches the ActionItem type and reads its fields from ButtonSelections.
   */
  val actionItemsSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "ActionItem",
          listOf("ActionItem"),
          ButtonSelections.buttonSelections
      )
  )

  /**
   * Tracking data reuses TriggerSelections' per-trigger fields through a fragment on
   * PageTrackingData.
   */
  val pageTrackingDataSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "PageTrackingData",
          listOf("PageTrackingData"),
          TriggerSelections.perTriggerSelections
      )
  )

  /**
   * Root list: id and objectId are the only non-null fields. Type wrappers apply left to right, so
   * MetaDataItemType.type.notNull().list() means [MetaDataItem!]: the list itself may be null, but
   * an item inside it may not.
   */
  val trackingDataSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
      o_2("objectId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
      o_2("id", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
      o_2("tileType", TileType.type, null, emptyList(), emptyList(), emptyList()),
      o_2("image", ImageType.type, null, emptyList(), emptyList(), templateUrlSelections),
      o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("accessibilityTitle", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("action", ActionDefinition.unionType, null, emptyList(), emptyList(), actionSelections),
      o_2("primaryMeta", MetaDataItemType.type.notNull().list(), null, emptyList(), emptyList(), primaryMetaSelections),
      o_2("secondaryMeta", MetaDataItemType.type.notNull().list(), null, emptyList(), emptyList(), secondaryMetaSelections),
      o_2("description", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("actionItems", ActionItemDefinition.objectType.notNull().list(), null, emptyList(), emptyList(), actionItemsSelections),
      o_2("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), pageTrackingDataSelections)
  )
}
