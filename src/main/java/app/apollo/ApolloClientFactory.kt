/*
 * Builds Apollo GraphQL clients for either the public or the signed-in endpoint of an Environment.
 * Each client gets an in-memory normalized cache and a ShallowNetworkErrorsInterceptor. The given
 * OkHttpClient is copied through newBuilder, so adding the token interceptor leaves the caller's
 * instance unchanged.
 */
package app.apollo

import app.cache.AppCacheKeyGenerator
import data.network.interceptors.AccessTokenInterceptor
import data.network.interceptors.ShallowNetworkErrorsInterceptor
import be.zaltator.vrtnu.data.models.Environment
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.okHttpClient
import okhttp3.OkHttpClient

/**
 * Creates [ApolloClient] instances.
 */
object ApolloClientFactory {

	/**
	 * publicClient selects both the endpoint and whether AccessTokenInterceptor is added. Each
	 * call makes a new MemoryCacheFactory, so separate clients share no cached data.
	 */
	fun create(okHttpClient: OkHttpClient, environment: Environment, publicClient: Boolean): ApolloClient {
		return ApolloClient.Builder().let { builder ->
			builder.serverUrl(if (publicClient) environment.graphqlPublicEndpoint else environment.graphqlEndpoint)
				.normalizedCache(MemoryCacheFactory(), cacheKeyGenerator = AppCacheKeyGenerator())
				.okHttpClient(okHttpClient.newBuilder().apply {
					// Only the non-public client gets the access token interceptor, placed first
					if (!publicClient) {
						interceptors().add(0, AccessTokenInterceptor())
					}
				}.build())
				.addInterceptor(ShallowNetworkErrorsInterceptor())
				.build()
		}
	}
}
