/*
 * Describes a query with two root fields, read in one request. page(pageId) is narrowed to
 * SettingsPage to read its setting. preferences takes no arguments and reads each entry through a
 * Preference fragment over OptionSelections.optionSelections. The lists are declared before the
 * query that embeds them, as object initialization requires.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.PageRegistry
import app.components.PreferenceSpec
import app.components.QueryDefinition
import app.components.Setting
import app.components.StringScalar
import app.selections.OptionSelections

/** Compiled selection sets of the settings page and preferences query. */
object SettingsPageSelections {
    /**
     * setting is requested with no sub-selections, so it is read as a leaf value of Setting.type.
     */
    val settingFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "setting",
                Setting.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * setting is read only when the page's __typename is SettingsPage. For any other page type,
     * only __typename comes back.
     */
    val settingsPageFields: List<com.apollographql.apollo.api.CompiledSelection> =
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
                "SettingsPage",
                listOf("SettingsPage"),
                settingFields,
            ),
        )

    /**
     * Each entry of preferences is read through the Preference fragment only when its __typename
     * is Preference.
     */
    val preferenceFields: List<com.apollographql.apollo.api.CompiledSelection> =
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
                "Preference",
                listOf("Preference"),
                OptionSelections.optionSelections,
            ),
        )

    /**
     * page binds its id argument to the variable pageId. preferences is a second root field
     * without arguments, typed as a nullable list with nullable entries. Because the two fields
     * are independent, a null page does not prevent preferences from being read.
     */
    val preferencesPageQuery: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "page",
                PageRegistry.page,
                null,
                emptyList(),
                app.graphql.compiledArgumentList(
                    QueryDefinition.idArgumentTwo,
                    com.apollographql.apollo.api.Optional.Present(com.apollographql.apollo.api.CompiledVariable("pageId")),
                ),
                settingsPageFields,
            ),
            app.graphql.compiledField(
                "preferences",
                PreferenceSpec.definition.list(),
                null,
                emptyList(),
                emptyList(),
                preferenceFields,
            ),
        )
}
