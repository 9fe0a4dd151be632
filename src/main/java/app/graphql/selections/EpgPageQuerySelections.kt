package app.graphql.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * Compiled selections of the EpgPage query: page(id: $id) { ... on IPage { ... on
 * ElectronicProgramGuidePage { previous next current trackingData } } }, the selection sets that
 * PaginatedTileListPage holds for the guide page.
 */
object EpgPageQuerySelections {
	val root: List<CompiledSelection>
		get() = PaginatedTileListPage.pageField
}
