/*
 * Turns one page of paginated GraphQL components into DynamicPageComponents, holding the mapped
 * items plus the cursor and flag needed to request the next page. The extension at the end gives
 * callers the same mapping.
 */
package app.mapper

import app.graphql.PaginatedComponentsData
import be.zaltator.vrtnu.data.models.DynamicPageComponents
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

object ComponentsMapper {
    fun toDynamicPageComponents(paginatedComponentsData: PaginatedComponentsData): DynamicPageComponents {
        val paginatedComponents = paginatedComponentsData.paginatedComponents

        // Edges that are null, have no node, or have no component data are skipped. The rest go
        // through toComponent, and a missing edge list gives an empty persistent list.
        val components = paginatedComponents?.edges?.mapNotNull {
            it?.node?.dynamicPageComponents?.let {
                it.toComponent()
            }
        }?.toImmutableList() ?: persistentListOf()

        // When page info is missing, hasNextPage falls back to false while endCursor stays null,
        // so paging stops there.
        return DynamicPageComponents(
            items = components,
            endCursor = paginatedComponents?.pageInfo?.endCursor,
            hasNextPage = paginatedComponents?.pageInfo?.hasNextPage ?: false
        )
    }
}

/**
 * The extension form the repositories call: the same mapping as [ComponentsMapper.toDynamicPageComponents].
 */
fun PaginatedComponentsData.toDynamicPageComponents(): DynamicPageComponents =
    ComponentsMapper.toDynamicPageComponents(this)
