/*
 * Holds a menu item fragment with a required id and nullable other fields. The nested Action2 and
 * Icon2 each pair a __typename with fragment data, and app.graphql.Action2 is named in full
 * because the nested Action2 shadows it.
 */
package app.graphql

import com.apollographql.apollo.api.*
data class OnePlayerMenuItem(
  val id: String,
  val title: String?,
  val active: Boolean?,
  val shouldOpen: Boolean?,
  val componentId: String?,
  val action: Action2?,
  val icons: List<Icon2>?,
) : com.apollographql.apollo.api.Fragment.Data {
  data class Action2(
    val typename: String,
    val action: app.graphql.Action2,
  ) {
    override fun toString(): String = "Action(__typename=$typename, action=$action)"
  }

  data class Icon2(
    val typename: String,
    val icon: IconValue,
  ) {
    override fun toString(): String = "Icon(__typename=$typename, icon=$icon)"
  }
}
