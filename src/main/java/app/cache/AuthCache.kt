package app.cache

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.apolloStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The cached GraphQL data of the signed-in user: the normalized caches (Apollo stores) of the
 * app's GraphQL clients. Logging out and switching profile clear it, so the next user or profile
 * sees none of the previous one's pages, lists or favourites.
 */
class AuthCache {

    private val stores = CopyOnWriteArrayList<ApolloStore>()

    /** Keeps [client]'s normalized cache under this cache (the clients are built once, at start). */
    fun track(client: ApolloClient): ApolloClient = client.also { stores.addIfAbsent(it.apolloStore) }

    /** Empties every kept cache; true when all of them were cleared. */
    fun clearAll(): Boolean = stores.map { it.clearAll() }.all { it }
}
