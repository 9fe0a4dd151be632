/*
 * Describes the EpgPageChannelNavigation response as a tree of Apollo compiled selections, built
 * from the innermost level outward. Each level repeats __typename next to its fragment, so the
 * runtime type of the response object can be matched against the fragment's possible types.
 */
package app.graphql.selections

import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.ChannelNavigationSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the EpgPageChannelNavigation query: page(id: $id) { ... on IPage {
 * ... on ElectronicProgramGuidePage { channelNavigation { ...staticTileList } } } }. The lists
 * initialize in textual order.
 */
object EpgPageChannelNavigationQuerySelections {
	/**
	 * Innermost level: channelNavigation is selected only when __typename is
	 * ElectronicProgramGuidePage. Any other page type gets just its __typename here.
	 */
	val onIPage: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "ElectronicProgramGuidePage", possibleTypes = listOf("ElectronicProgramGuidePage"))
			.selections(ChannelNavigationSelections.channelNavigationSelections)
			.build()
	)

	/**
	 * The IPage fragment takes its possible types from
	 * PaginatedComponentsQuerySelections.pageTypes, so a page type added there is matched here as
	 * well.
	 */
	val page: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "IPage", possibleTypes = PaginatedComponentsQuerySelections.pageTypes)
			.selections(onIPage)
			.build()
	)

	/**
	 * The id argument is bound to the operation variable "id", whose value is read from the
	 * operation's variables rather than fixed here.
	 */
	val root: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "page", type = PageRegistry.page)
			.arguments(listOf(CompiledArgument.Builder(QueryDefinition.idArgumentTwo).value(CompiledVariable("id")).build()))
			.selections(page)
			.build()
	)
}
