/*
 * Builds the selection tree for a media player. __mediaPlayerSelections, at the bottom, selects
 * the player's own fields and nests the smaller lists above it for modes, image, classification,
 * metadata and progress. __mediaSelections in turn nests the tracking and token lists. Several
 * lists pair __typename with one type condition whose fields come from another object, such as
 * MediaOverrideSelections or ValueFieldSelections. Because properties initialize top to bottom,
 * every list must stay above the lists that reference it.
 */
package app.selections

import app.components.BooleanType
import app.components.CimMediaTrackingDataDefinition
import app.components.ImageType
import app.components.IntScalar
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.PictogramType
import app.components.PlayerModeType
import app.components.ProgressDefinition
import app.components.StringScalar
import app.components.TemplateTokenType
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection sets for the media player and its nested fields.
object PageFieldSelections {
  /**
   * Both fields are non-null (notNull()) like __typename. This list is nested under the "token" field
   * in __mediaSelections.
   */
  val __placeholderValueSelections: List<u> = listOf(
    o_2("placeholder", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("value", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList())
  )

  /**
   * Only a CimMediaTrackingData object gets the three override fields; any other type returns only
   * __typename.
   */
  val __cimMediaTrackingSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("CimMediaTrackingData", listOf("CimMediaTrackingData"), MediaOverrideSelections.__overrideSelections)
  )

  /**
   * Fields for PageTrackingData come from TriggerSelections.perTriggerSelections; this list is
   * nested under mediaTrackingData in __mediaSelections.
   */
  val __pageTrackingDataSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("PageTrackingData", listOf("PageTrackingData"), TriggerSelections.perTriggerSelections)
  )

  /**
   * templateUrl is the only field and is nullable. The "image" field below selects
   * this list.
   */
  val __imageSelections: List<u> = listOf(o_2("templateUrl",
      StringScalar.type, null, emptyList(), emptyList(), emptyList()))

  /**
   * Used by the nullable progress field; ProgressSelections supplies the fields only when the type
   * is Progress.
   */
  val __progressSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("Progress", listOf("Progress"), ProgressSelections.progressSelections)
  )

  /**
   * Nested under primaryMeta. A MetaDataItem gets longValue, shortValue, type and value from
   * ValueFieldSelections.
   */
  val __primaryMetaSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("MetaDataItem", listOf("MetaDataItem"), ValueFieldSelections.__valueSelections)
  )

  /**
   * Both fields are required for each classification entry, and neither has nested selections.
   */
  val __classificationSelections: List<u> = listOf(
    o_2("iconName", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("description", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList())
  )

  /**
   * Selections for one entry of the modes list. active, label and token are required, while
   * streamId, adsUrl and both tracking fields may be null. The tracking and token fields nest the
   * lists declared above.
   */
  val __mediaSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("active", BooleanType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("label", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("streamId", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("adsUrl", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("mediaTrackingData", PageTrackingDataDefinition.type, null, emptyList(), emptyList(),
        __pageTrackingDataSelections),
    o_2("cimMediaTrackingData", CimMediaTrackingDataDefinition.type, null, emptyList(), emptyList(),
        __cimMediaTrackingSelections),
    o_2("token", TemplateTokenType.type.notNull(), null, emptyList(), emptyList(),
        __placeholderValueSelections)
  )

  /**
   * Has the same entries as __primaryMetaSelections and is nested under secondaryMeta.
   */
  val __secondaryMetaSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("MetaDataItem", listOf("MetaDataItem"), ValueFieldSelections.__valueSelections)
  )

  /**
   * modes and classification are non-null lists of non-null items, so an empty list is allowed but
   * null is not. primaryMeta and secondaryMeta may themselves be null but cannot hold null
   * entries. The closing MediaPlayer condition adds BrandLogosSelections fields to the direct
   * fields listed above it.
   */
  val __mediaPlayerSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("maxAge", IntScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("subtitle", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("modes", PlayerModeType.type.notNull().list().notNull(), null, emptyList(), emptyList(),
        __mediaSelections),
    o_2("image", ImageType.type, null, emptyList(), emptyList(), __imageSelections),
    o_2("classification", PictogramType.type.notNull().list().notNull(), null, emptyList(), emptyList(),
        __classificationSelections),
    o_2("primaryMeta", MetaDataItemType.type.notNull().list(), null, emptyList(), emptyList(),
        __primaryMetaSelections),
    o_2("secondaryMeta", MetaDataItemType.type.notNull().list(), null, emptyList(), emptyList(),
        __secondaryMetaSelections),
    o_2("progress", ProgressDefinition.type, null, emptyList(), emptyList(),
        __progressSelections),
    p_2("MediaPlayer", listOf("MediaPlayer"), BrandLogosSelections.brandsLogosSelections)
  )
}
