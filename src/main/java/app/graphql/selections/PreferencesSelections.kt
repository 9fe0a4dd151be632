/*
 * Builds the compiled selection tree for the preferences query, which takes no arguments and
 * returns a list of preferences. Each entry gets OptionSelections when its __typename is
 * Preference.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.selections.OptionSelections
import app.components.PreferenceSpec
import app.components.StringScalar

/** Compiled selections of the preferences query. */
object PreferencesSelections {
	/**
	 * This list matches PreferenceSelections.preferenceFields but is kept separate.
	 */
	val preferenceListFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "Preference", possibleTypes = listOf("Preference"))
			.selections(OptionSelections.optionSelections)
			.build()
	)
	/**
	 * Both the list and its entries are nullable.
	 */
	val preferencesFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "preferences",
			type = PreferenceSpec.definition.list(),
		).selections(preferenceListFields).build()
	)
}
