/*
 * Loads the pill navigation for a page through Apollo and maps it into a PillNavigation wrapped in
 * an ApiResponse.
 */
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
     * The slug is the id of the page whose pills are loaded.
     */
    suspend fun getNavigation(slug:String): ApiResponse<PillNavigation> {
        val call = api.getApolloClient().query(PillNavigationQuery(slug))
        // Prefer fresh data from the server, and fall back to the normalized cache only when the
        // request fails.
        call.fetchPolicy(FetchPolicy.NetworkFirst)
        val response=call.execute()
        return response.toApiResponse().mapBody(::mapPillNavigation)
    }
}
