package app.repository

import app.apollo.ApolloClientProvider
import app.queries.PillNavigationQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.PillNavigation
import app.mappers.mapBody
import app.mappers.mapPillNavigation
import app.mappers.toApiResponse
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

class PillNavigationRepository(private val api: ApolloClientProvider) {

    /**
     * A null slug is passed to the query unchanged.
     */
    suspend fun getNavigation(slug:String?): ApiResponse<PillNavigation> {
        val call = api.getApolloClient().query(PillNavigationQuery(slug))
        // NetworkFirst serves network data when reachable, otherwise the normalized cache copy.
        call.fetchPolicy(FetchPolicy.NetworkFirst)
        val response=call.execute()
        return mapBody(toApiResponse(response), ::mapPillNavigation)
    }
}
