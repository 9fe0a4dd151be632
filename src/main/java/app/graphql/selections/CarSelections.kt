/*
 * Builds the compiled selection tree for the car query: car(input) leads to items, and each item
 * gets its CarItem fields plus a subList. Each subList entry gets only its CarItem fields. The
 * nesting is therefore fixed at two levels of items.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.selections.ListenActionFields
import app.components.CarItemSpec
import app.components.CarSpec
import app.components.QueryDefinition
import app.components.StringScalar

/** Compiled selections of the car query. */
object CarSelections {
	/**
	 * The leaf level for subList entries. It has no subList field, so deeper nesting in a response
	 * is not requested.
	 */
	val carItemFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "CarItem", possibleTypes = listOf("CarItem"))
			.selections(ListenActionFields.audioItemSelections)
			.build()
	)
	/**
	 * subList sits outside the CarItem fragment, so it is requested whatever the item's type. The
	 * fragment fields apply only to a CarItem.
	 */
	val carSubListFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "CarItem", possibleTypes = listOf("CarItem"))
			.selections(ListenActionFields.audioItemSelections)
			.build(),
		CompiledField.Builder(
			name = "subList",
			type = CarItemSpec.definition.list(),
		).selections(carItemFields).build()
	)
	/**
	 * Both items and each of its entries are nullable.
	 */
	val carItemsFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "items",
			type = CarItemSpec.definition.list(),
		).selections(carSubListFields).build()
	)
	/**
	 * The input argument is filled from the operation's "input" variable.
	 */
	val carFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "car",
			type = CarSpec.definition,
		).arguments(
			listOf(
				CompiledArgument.Builder(QueryDefinition.inputArgumentTwo).value(CompiledVariable("input")).build(),
			)
		).selections(carItemsFields).build()
	)
}
