/*
 * Holds the fields of one action item fragment as an immutable value: an objectId, optional icon,
 * icon position, mode and title, a non-null active flag and accessibility label, a nullable list
 * of typed icons, and an optional action that wraps a link action.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ActionItemMode
import app.components.IconPosition
import com.apollographql.apollo.api.Fragment

data class ActionButton(
  val objectId: String,
  val icon: String?,
  val iconPosition: IconPosition?,
  val icons: List<Icon2>?,
  val mode: ActionItemMode?,
  val title: String?,
  val active: Boolean,
  val accessibilityLabel: String,
  val action: Action2?
) : Fragment.Data {

  /**
   * Prints all nine properties in declaration order, and the nested icons and action appear
   * through their own toString overrides.
   */
  override fun toString(): String {
    return "NavigationActionItemFragment(objectId=$objectId, icon=$icon, iconPosition=$iconPosition, icons=$icons" +
      ", mode=$mode, title=$title, active=$active, accessibilityLabel=$accessibilityLabel, action=$action)"
  }

  data class Icon2(
    val __typename: String,
    val icon: IconValue
  ) {

    override fun toString(): String {
      return "Icon(__typename=${__typename}, icon=$icon)"
    }
  }

  data class Action2(
    val __typename: String,
    val linkAction: LinkAction?
  ) {

    override fun toString(): String {
      return "Action(__typename=${__typename}, linkAction=$linkAction)"
    }
  }
}
