/*
 * Builds the compiled selection tree for the carSearch query. The root field binds the operation's
 * "query" variable to its argument. For the result it selects __typename, plus the CarItem fields
 * from ListenActionFields when the type matches.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.selections.ListenActionFields
import app.components.CarItemSpec
import app.components.QueryDefinition
import app.components.StringScalar

/** Compiled selections of the carSearch query. */
object CarSearchSelections {
	/**
	 * If __typename is not CarItem, the fragment is skipped and only __typename is read at this
	 * level.
	 */
	val carSearchItemFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "CarItem", possibleTypes = listOf("CarItem"))
			.selections(ListenActionFields.audioItemSelections)
			.build()
	)
	/**
	 * The argument value is a CompiledVariable, so it is taken from the "query" variable when the
	 * operation runs. carSearch is a single nullable item, not a list.
	 */
	val carSearchFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "carSearch",
			type = CarItemSpec.definition,
		).arguments(
			listOf(
				CompiledArgument.Builder(QueryDefinition.queryArg).value(CompiledVariable("query")).build(),
			)
		).selections(carSearchItemFields).build()
	)
}
