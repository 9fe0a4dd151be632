/*
 * Declares the compiled Apollo selection tree for a tile with an image, brand logos, an action,
 * two meta data lists, tracking data and playback progress. tileSelections is the root, and each
 * object field points to a child list declared above it. Most children pair __typename with a
 * fragment whose fields come from ActionSelections, ValueFieldSelections, TriggerSelections or
 * ProgressSelections. The vals are initialized once, top to bottom, so the order of declarations
 * has to follow the nesting of the query.
 */
package app.selections

import app.components.ActionDefinition
import app.components.BooleanType
import app.components.BrandLogoType
import app.components.IdScalar
import app.components.ImageType
import app.components.LogoDefinition
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.ProgressDefinition
import app.components.StringScalar
import app.components.TileType
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/** Compiled GraphQL selection sets for a tile with brand logos, meta data and progress. */
object TileSelections {
  /**
   * Only templateUrl is read for the tile image.
   */
  val templateUrlSelections: List<u> = listOf(
      o_2("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList())
  )

  /**
   * Innermost level of brandsLogos: each logo yields one non-null colorOnColor string.
   */
  val colorOnColorSelections: List<u> = listOf(
      o_2("colorOnColor", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList())
  )

  /**
   * Child of brandsLogos, declared after colorOnColorSelections because its logos field nests that
   * list. The path runs from brand entry to logos to colorOnColor.
   */
  val brandSelections: List<u> = listOf(
      o_2("brandTitle", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("brand", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("logos", LogoDefinition.objectType.list(), null, emptyList(), emptyList(), colorOnColorSelections)
  )

  /**
   * __typename plus the shared 22-type Action fragment; a response of type LinkAction, for
   * example, matches and gets ActionSelections' fields.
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
   * secondaryMeta and tertiaryMeta select the same MetaDataItem fragment through separate lists.
   */
  val secondaryMetaSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "MetaDataItem",
          listOf("MetaDataItem"),
          ValueFieldSelections.valueSelections
      )
  )

  val tertiaryMetaSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "MetaDataItem",
          listOf("MetaDataItem"),
          ValueFieldSelections.valueSelections
      )
  )

  /**
   * Tracking data fields come from TriggerSelections through a PageTrackingData fragment.
   */
  val trackingDataSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "PageTrackingData",
          listOf("PageTrackingData"),
          TriggerSelections.perTriggerSelections
      )
  )

  /**
   * Progress is matched on its own type name and reads progressInSeconds, durationInSeconds and
   * completed from ProgressSelections.
   */
  val progressSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "Progress",
          listOf("Progress"),
          ProgressSelections.progressSelections
      )
  )

  /**
   * Root list: brandsLogos is the only field typed notNull().list().notNull(), which means
   * [item!]!. A response must therefore carry a list, possibly empty, with no null entries. The
   * two meta lists drop the outer notNull(), so each may be null as a whole.
   */
  val tileSelections: List<u> = listOf(
      o_2("id", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
      o_2("objectId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
      o_2("brand", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("tileType", TileType.type, null, emptyList(), emptyList(), emptyList()),
      o_2("description", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("active", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
      o_2("image", ImageType.type, null, emptyList(), emptyList(), templateUrlSelections),
      o_2("brandsLogos", BrandLogoType.type.notNull().list().notNull(), null, emptyList(), emptyList(), brandSelections),
      o_2("action", ActionDefinition.unionType, null, emptyList(), emptyList(), actionSelections),
      o_2("secondaryMeta", MetaDataItemType.type.notNull().list(), null, emptyList(), emptyList(), secondaryMetaSelections),
      o_2("tertiaryMeta", MetaDataItemType.type.notNull().list(), null, emptyList(), emptyList(), tertiaryMetaSelections),
      o_2("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), trackingDataSelections),
      o_2("progress", ProgressDefinition.objectType, null, emptyList(), emptyList(), progressSelections)
  )
}
