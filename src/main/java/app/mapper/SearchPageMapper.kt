package app.mapper

import app.graphql.SearchComponents
import app.queries.SearchQuery
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.DynamicPageComponents
import be.zaltator.vrtnu.data.models.Page
import kotlinx.collections.immutable.toImmutableList

/**
 * The search results page as a dynamic page: its result lists, in order. Null when the response
 * has no results page. The results come in one page, so there is no cursor to load more.
 */
fun SearchQuery.Data.toSearch(): Page.Dynamic? =
    pageSearch?.onSearchResultPage?.let { page ->
        Page.Dynamic(
            pageId = page.id,
            pageTitle = page.title,
            components = DynamicPageComponents(
                items = page.components.orEmpty().mapNotNull { it?.searchComponents?.toComponent() }.toImmutableList(),
                endCursor = null,
                hasNextPage = false,
            ),
            pageType = PageTypeMapper.toPageType(page.pageType),
        )
    }

/**
 * One search result component; as for dynamic pages, the first component type that maps wins.
 */
private fun SearchComponents.toComponent(): DynamicPageComponent? =
    banner?.toDynamicBanner()
        ?: paginatedTileList?.toPaginatedTileList()
        ?: staticTileList?.toStaticTileList()
        ?: lazyTileList?.toTileList()
        ?: noContent?.toNoContent()
        ?: pageHeader?.toPageHeader()
