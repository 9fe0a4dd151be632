/*
 * Resolves a deep-link path into a Deeplink. It sends the path as the id of an external page query
 * on the public client, then maps the response through toApiResponse and mapBody.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.common.DeepLinkMapper
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.queries.ExternalPageQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Deeplink
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

class DeepLinkRepository(
    private val api: ApolloClientProvider
) {
    suspend fun getDeepLinkActionFromDataString(path: String): ApiResponse<Deeplink> {
        val client: ApolloClient = api.getPublicClient()
        val operation = ExternalPageQuery(id = path)
        val response = client.query(operation).apply {
            // NetworkOnly sends every lookup to the server and never answers from the normalized
            // cache.
            this.fetchPolicy(FetchPolicy.NetworkOnly)
        }.execute()
        return response.toApiResponse().mapBody(DeepLinkMapper(1))
    }
}
