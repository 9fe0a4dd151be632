/*
 * Runs a paged search query and returns its results as a stream. The query text, page size and
 * facets from SearchData are copied into SearchQuery, and the call is set to NetworkFirst. Its
 * response flow is then wrapped in SuccessMappingFlow, with toSearch as the mapper for each data
 * body.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.components.SearchFacetInput2
import app.mappers.SuccessMappingFlow
import app.mapper.toSearch
import app.queries.SearchQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Page
import be.zaltator.vrtnu.data.models.SearchData
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow

class SearchRepository(private val service: ApolloClientProvider) {

    suspend fun search(
        searchData: SearchData,
        pageSize: Int
    ): Flow<ApiResponse<Page.Dynamic?>> {
        val apolloClient = service.getClient()
        // Facets are always included, even as an empty list. The page size is passed through as
        // given.
        val call = apolloClient.query(
            SearchQuery(
                pageSize = pageSize,
                query = searchData.query,
                facets = Optional.Present(
                    searchData.facets.map { facet ->
                        SearchFacetInput2(
                            name = facet.name,
                            values = facet.values
                        )
                    }
                )
            )
        )
        // NetworkFirst asks the server first and falls back to cached results only if the network
        // request fails.
        call.fetchPolicy(FetchPolicy.NetworkFirst)
        // call.toFlow() is cold, so no request is sent until a collector subscribes to the
        // returned Flow.
        return SuccessMappingFlow(call.toFlow()) { data: SearchQuery.Data ->
            data.toSearch()
        }
    }
}
