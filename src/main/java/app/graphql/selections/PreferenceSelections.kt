/*
 * Builds the compiled selection tree for the setPreference mutation. The root field passes the
 * operation's "input" variable as its argument, and the returned preference gets OptionSelections
 * when its __typename is Preference.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.selections.OptionSelections
import app.components.MutationType
import app.components.PreferenceSpec
import app.components.StringScalar

/** Compiled selections of the setPreference mutation. */
object PreferenceSelections {
	/**
	 * Any type other than Preference gets only __typename.
	 */
	val preferenceFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "Preference", possibleTypes = listOf("Preference"))
			.selections(OptionSelections.optionSelections)
			.build()
	)
	/**
	 * The argument definition comes from MutationType.inputTertiary, and the result is a single
	 * nullable preference.
	 */
	val setPreferenceFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "setPreference",
			type = PreferenceSpec.definition,
		).arguments(
			listOf(
				CompiledArgument.Builder(MutationType.inputTertiary).value(CompiledVariable("input")).build(),
			)
		).selections(preferenceFields).build()
	)
}
