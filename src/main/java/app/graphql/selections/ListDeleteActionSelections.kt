/*
 * Holds the static selection tree for the set-list-delete mutation. The root field binds its one
 * argument to the variable input and reads the returned ActionItem as __typename plus the button
 * fragment. The root getter returns that same root list on every call.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.ActionItemDefinition
import app.components.MutationType
import app.components.StringScalar
import app.selections.ButtonSelections

/** Compiled selection sets of the list delete action item mutation. */
object ListDeleteActionSelections {
    /**
     * The ActionItem fragment applies only when the returned object's __typename is ActionItem.
     * Any other typename leaves just __typename read, and a null result reads nothing below the
     * root field.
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
     * Argument definition MutationType.inputQuaternary is paired with the variable input, wrapped
     * in Optional.Present so that the argument is always sent. Declared after actionItemSelections
     * because Kotlin object vals initialize in textual order.
     */
    val setListDeleteActionItemMutation: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "setListDeleteActionItem",
                ActionItemDefinition.objectType,
                null,
                emptyList(),
                app.graphql.compiledArgumentList(
                    MutationType.inputQuaternary,
                    com.apollographql.apollo.api.Optional.Present(com.apollographql.apollo.api.CompiledVariable("input")),
                ),
                actionItemSelections,
            ),
        )
    /** The selections of the mutation's root field (its operation's rootField). */
    val root get() = setListDeleteActionItemMutation
}
