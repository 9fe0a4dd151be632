package app.apollo

import com.apollographql.apollo.ApolloClient

/**
 * Used for getting instances of [ApolloClient]: a public client, and one that depends on whether the user is logged in.
 */
interface ApolloClientProvider {
    fun getPublicClient(): ApolloClient
    /**
     * Suspending, since the choice of client may depend on login state.
     */
    suspend fun getApolloClient(): ApolloClient

    /**
     * The client for the repositories' own queries: the same choice as [getApolloClient].
     */
    suspend fun getClient(): ApolloClient = getApolloClient()

    /**
     * The client for the signed-in user's own data (preferences): private while logged in.
     */
    suspend fun getUserClient(): ApolloClient = getApolloClient()
}
