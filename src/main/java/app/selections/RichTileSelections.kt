/*
 * Declares the compiled Apollo selection tree for a tile with rich text, an image, a countdown,
 * brand logos, title art and label meta data. The root list, selections, requests the tile's
 * scalar fields and wires each object field to a child list declared above it. Most children
 * select __typename plus one fragment whose fields live in a shared selections object such as
 * ActionSelections or FocusPointSelections. The vals are initialized top to bottom on first
 * access, so each child list has to be declared above the list that uses it.
 */
package app.selections

import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.BannerStyle
import app.components.BooleanType
import app.components.CountdownSpec
import app.components.DateScalar
import app.components.IdScalar
import app.components.ImageType
import app.components.LogoDefinition
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.RichTextSpec
import app.components.StringScalar
import app.components.Theme
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/** Compiled GraphQL selection sets for a rich tile with description, countdown and title art. */
object RichTileSelections {
  /**
   * Child of richDescription: that object may be null, but when it is present its text must be
   * non-null.
   */
  val textSelections: List<u> = listOf(
      o_2("text", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList())
  )

  /**
   * Child of image; titleArtSelections has identical content, so both images get the Image fields
   * from FocusPointSelections.
   */
  val imageSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "Image",
          listOf("Image"),
          FocusPointSelections.focusPointImageSelections
      )
  )

  /**
   * The same 22-type Action fragment as in ActionTileSelections and TileSelections; __typename is
   * requested so the concrete action type can be matched before ActionSelections' fields are read.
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
   * The countdown object may be null, but when it is present its date is non-null and uses the
   * Date scalar.
   */
  val countdownSelections: List<u> = listOf(
      o_2("date", DateScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList())
  )

  /**
   * Non-null ActionItem entries read their button fields from ButtonSelections.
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
   * brandLogos is typed LogoDefinition.objectType.list() with no notNull(), so both the list and
   * each logo in it may be null; each logo that is present reads MonoFieldSet.monoSelections.
   */
  val brandLogosSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "Logo",
          listOf("Logo"),
          MonoFieldSet.monoSelections
      )
  )

  /**
   * Tracking fields come from TriggerSelections through a PageTrackingData fragment.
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
   * Same content as imageSelections, kept as a separate list for the titleArt field.
   */
  val titleArtSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "Image",
          listOf("Image"),
          FocusPointSelections.focusPointImageSelections
      )
  )

  /**
   * labelMeta items are MetaDataItem objects whose value fields come from ValueFieldSelections.
   */
  val labelMetaSelections: List<u> = listOf(
      o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),

      p_2(
          "MetaDataItem",
          listOf("MetaDataItem"),
          ValueFieldSelections.valueSelections
      )
  )

  /**
   * Root list: objectId is the only non-null field. Scalar fields such as textTheme, style and
   * compactLayout pass empty child lists. Every object field passes its child list as the last
   * argument.
   */
  val selections: List<u> = listOf(
      o_2("objectId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
      o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("accessibilityTitle", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("richDescription", RichTextSpec.definition, null, emptyList(), emptyList(), textSelections),
      o_2("image", ImageType.type, null, emptyList(), emptyList(), imageSelections),
      o_2("action", ActionDefinition.unionType, null, emptyList(), emptyList(), actionSelections),
      o_2("countdown", CountdownSpec.definition, null, emptyList(), emptyList(), countdownSelections),
      o_2("actionItems", ActionItemDefinition.objectType.notNull().list(), null, emptyList(), emptyList(), actionItemsSelections),
      o_2("brand", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("brandLogos", LogoDefinition.objectType.list(), null, emptyList(), emptyList(), brandLogosSelections),
      o_2("backgroundColor", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
      o_2("textTheme", Theme.type, null, emptyList(), emptyList(), emptyList()),
      o_2("compactLayout", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
      o_2("style", BannerStyle.type, null, emptyList(), emptyList(), emptyList()),
      o_2("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), trackingDataSelections),
      o_2("titleArt", ImageType.type, null, emptyList(), emptyList(), titleArtSelections),
      o_2("labelMeta", MetaDataItemType.type.notNull().list(), null, emptyList(), emptyList(), labelMetaSelections)
  )
}
