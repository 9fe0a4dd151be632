/*
 * Describes what the set-favorite mutation asks for and reads back. It has one root field, whose
 * argument is bound to the operation variable input. Its ActionItem result is read through
 * __typename plus a fragment of button fields.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.ActionItemDefinition
import app.components.MutationType
import app.components.StringScalar
import app.selections.ButtonSelections

/** Compiled selection sets of the favorite action item mutation. */
object FavoriteActionSelections {
    /**
     * __typename is selected beside the fragment so the response reader can check the object
     * against the fragment's only possible type, ActionItem. If the mutation returns null, neither
     * selection is read.
     */
    val actionItemSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "ActionItem",
                listOf("ActionItem"),
                ButtonSelections.buttonSelections,
            ),
        )

    /**
     * Must stay below actionItemSelections: properties of an object initialize top to bottom, so a
     * reference to a later val would capture null. The operation must declare a variable named
     * input for the argument binding to resolve.
     */
    val setFavoriteActionItemMutation: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "setFavoriteActionItem",
                ActionItemDefinition.objectType,
                null,
                emptyList(),
                app.graphql.compiledArgumentList(
                    MutationType.inputPrimary,
                    com.apollographql.apollo.api.Optional.Present(com.apollographql.apollo.api.CompiledVariable("input")),
                ),
                actionItemSelections,
            ),
        )
}
