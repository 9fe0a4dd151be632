/*
 * Loads the data behind the player screen with four GraphQL queries that each take one id: the Aod
 * playlist, the player data, the pill menu items and the metadata. Each method builds its query
 * and sets NetworkOnly on the call before executing it. It then converts the response with
 * toApiResponse and maps the body with its own mapper. The methods are independent and share only
 * the client provider.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.mappers.toOnePlayerData
import app.mappers.toOnePlayerMetaData
import app.mappers.toOnePlayerPlaylist
import app.mappers.toPillNavigationItem
import app.queries.OnePlayerAodPlaylistQuery
import app.queries.OnePlayerDataQuery
import app.queries.OnePlayerMenuItemsQuery
import app.queries.OnePlayerMetaDataQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.OnePlayerMetaData
import be.zaltator.vrtnu.data.models.OnePlayerPlaylist
import be.zaltator.vrtnu.data.models.PillNavigationItem
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

class PlayerRepository(private val service: ApolloClientProvider) {

    /**
     * The id goes into the query unchanged, and the body becomes a OnePlayerPlaylist.
     */
    suspend fun getOnePlayerAodPlaylist(id: String): ApiResponse<OnePlayerPlaylist> {
        val apolloClient = service.getClient()
        val call = apolloClient.query(OnePlayerAodPlaylistQuery(id))
        // Player data is always fetched from the network, bypassing the cache
        call.fetchPolicy(FetchPolicy.NetworkOnly)
        return call
            .execute()
            .toApiResponse()
            .mapBody { data: OnePlayerAodPlaylistQuery.Data -> data.toOnePlayerPlaylist() }
    }

    suspend fun getOnePlayerData(id: String): ApiResponse<OnePlayerData> {
        val apolloClient = service.getClient()
        val call = apolloClient.query(OnePlayerDataQuery(id))
        // The policy is set before execute so that this request also skips the cache, and every
        // method here keeps that order.
        call.fetchPolicy(FetchPolicy.NetworkOnly)
        return call
            .execute()
            .toApiResponse()
            .mapBody { data: OnePlayerDataQuery.Data -> data.toOnePlayerData() }
    }

    /**
     * The menu query yields a single PillNavigationItem rather than a list.
     */
    suspend fun getOnePlayerMenuWithItems(id: String): ApiResponse<PillNavigationItem> {
        val apolloClient = service.getClient()
        val call = apolloClient.query(OnePlayerMenuItemsQuery(id))
        call.fetchPolicy(FetchPolicy.NetworkOnly)
        return call
            .execute()
            .toApiResponse()
            .mapBody { data: OnePlayerMenuItemsQuery.Data -> data.toPillNavigationItem() }
    }

    /**
     * Metadata is requested separately from getOnePlayerData, so each one costs its own network
     * round trip.
     */
    suspend fun getOnePlayerMetaData(id: String): ApiResponse<OnePlayerMetaData> {
        val apolloClient = service.getClient()
        val call = apolloClient.query(OnePlayerMetaDataQuery(id))
        call.fetchPolicy(FetchPolicy.NetworkOnly)
        return call
            .execute()
            .toApiResponse()
            .mapBody { data: OnePlayerMetaDataQuery.Data -> data.toOnePlayerMetaData() }
    }
}
