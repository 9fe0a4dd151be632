package app.mapper

import app.graphql.PaginatedComponentsData
import be.zaltator.vrtnu.data.models.DynamicPageComponents
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

object ComponentsMapper {
    fun toDynamicPageComponents(paginatedComponentsData: PaginatedComponentsData): DynamicPageComponents {
        val paginatedComponents = paginatedComponentsData.paginatedComponents

        // Edges with a null node or component, or whose component maps to null, are dropped.
        // Absent page info gives a null cursor and hasNextPage false.
        val components = paginatedComponents?.edges?.mapNotNull {
            it?.node?.component?.let {
                toComponent(it)
            }
        }?.toImmutableList() ?: persistentListOf()

        return DynamicPageComponents(
            components = components,
            endCursorShelves = paginatedComponents?.pageInfo?.cursor,
            hasNextPage = paginatedComponents?.pageInfo?.hasNextPage ?: false
        )
    }
}
