/*
 * Carries one action item fragment as a data class; objectId, accessibilityLabel and active are
 * non-null, and the nested Action2 and Icon2 each pair a __typename string with the value they
 * wrap.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ActionItemMode
import app.components.BrandKind

data class ActionItem2(
    val objectId: String,
    val title: String?,
    val mode: ActionItemMode?,
    val accessibilityLabel: String,
    val active: Boolean,
    val icons: List<Icon2>?,
    val action: Action2?,
    val themeOverride: BrandKind?,
) : com.apollographql.apollo.api.Fragment.Data {
    override fun toString(): String =
        "ActionItem(objectId=$objectId, title=$title, mode=$mode, accessibilityLabel=$accessibilityLabel, active=$active, icons=$icons, action=$action, themeOverride=$themeOverride)"

    /**
     * The action field's type is fully qualified because inside this nested class the bare name
     * Action2 would mean the nested class itself.
     */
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
