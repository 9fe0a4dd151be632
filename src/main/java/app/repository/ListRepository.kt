/*
 * Builds and runs the list paging GraphQL query through Apollo, then turns the raw response into
 * an ApiResponse of TileList.PagingData. Optional filters that are not set become absent
 * Optionals, so they are left out of the request.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.components.Order
import app.components.SortInput
import app.mappers.mapBody
import app.mappers.mapListSearchData
import app.mappers.toApiResponse
import app.queries.ListPagingDataQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.TileList
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

class ListRepository(private val api: ApolloClientProvider) {
    suspend fun getListPagingData(query:String,category:String?,page:Int,sort: TileList.Sort.Order): ApiResponse<TileList.PagingData> {
        // A null category becomes Optional.absent(). ASCENDING and DESCENDING wrap Order.asc or
        // Order.desc in a SortInput, and UNKNOWN sends no sort at all.
        val call = api.getApolloClient().query(ListPagingDataQuery(query, if(category!=null){ Optional.present(category) } else{ Optional.absent() }, page, when(sort){
            TileList.Sort.Order.ASCENDING -> Optional.present(SortInput(
                                            Optional.present(Order.asc)))
            TileList.Sort.Order.DESCENDING -> Optional.present(SortInput(
                                            Optional.present(Order.desc)))
            TileList.Sort.Order.UNKNOWN -> Optional.absent()
        }))
        // NetworkFirst asks the server first and uses the normalized cache only if the network
        // request fails.
        call.fetchPolicy(FetchPolicy.NetworkFirst)
        val response=call.execute()
        return response.toApiResponse().mapBody(::mapListSearchData)
    }
}
