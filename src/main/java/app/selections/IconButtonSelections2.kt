/*
 * Builds the selections for an icon button: its own fields, a list of icons narrowed by type, and
 * an action narrowed to link actions. The two nested lists sit above __iconButtonSelections
 * because object properties initialize in declaration order. ActionItemSelections nests this whole
 * set under its ActionItem condition.
 */
package app.selections

import app.components.ActionDefinition
import app.components.ActionItemMode
import app.components.BooleanType
import app.components.IconDefinition
import app.components.IconPosition
import app.components.IdScalar
import app.components.StringScalar
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

// GraphQL selection sets for an icon button and its icons and action.
object IconButtonSelections {
  /**
   * DesignSystemIcon and ImageIcon both match the one Icon condition and share
   * IconSelections.valueFields.
   */
  val __iconSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("Icon", listOf("DesignSystemIcon", "ImageIcon"), IconSelections.valueFields)
  )

  /**
   * An action of any type other than LinkAction gets only __typename selected.
   */
  val __linkActionSelections: List<u> = listOf(
    o_2("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    p_2("LinkAction", listOf("LinkAction"), LinkSelections.linkSelections)
  )

  /**
   * objectId, active and accessibilityLabel are required. icons is a nullable list of non-null
   * entries and is selected alongside the single icon string.
   */
  val __iconButtonSelections: List<u> = listOf(
    o_2("objectId", IdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("icon", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("iconPosition", IconPosition.type, null, emptyList(), emptyList(), emptyList()),
    o_2("icons", IconDefinition.type.notNull().list(), null, emptyList(), emptyList(),
        __iconSelections),
    o_2("mode", ActionItemMode.type, null, emptyList(), emptyList(), emptyList()),
    o_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
    o_2("active", BooleanType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("accessibilityLabel", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    o_2("action", ActionDefinition.type, null, emptyList(), emptyList(), __linkActionSelections)
  )
}
