package app.repository

import app.apollo.ApolloClientProvider
import app.components.SearchFacetInput2
import app.mappers.SuccessMappingFlow
import app.queries.SearchQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Page
import be.zaltator.vrtnu.data.models.SearchData

class SearchRepository(private val service: ApolloClientProvider) {

    suspend fun search(
        searchData: SearchData,
        paginationIndex: Int
    ): fw.h_2<ApiResponse<Page.Dynamic>> {
        val apolloClient = service.getClient()
        // Facets are always included, even as an empty list. The page index is passed through as
        // given.
        val call = ph.a_2(
            apolloClient,
            SearchQuery(
                page = paginationIndex,
                id = searchData.query,
                facets = qh.m0_2.b_2(
                    searchData.facets.map { facet ->
                        SearchFacetInput2(
                            name = facet.name,
                            values = facet.values
                        )
                    }
                )
            )
        )
        // Unlike the player queries, this uses NetworkFirst.
        wh.m_2.b(call, wh.g_2.NetworkFirst)
        // A response without a search section maps to a null body.
        return SuccessMappingFlow(wh.m_2.c(call)) { data: SearchQuery.Data ->
            data.vrtNU.search?.toSearch()
        }
    }
}
