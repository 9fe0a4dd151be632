package app.main2

import app.repository.ActionsRepository
import app.repository.ListRepository
import app.apollo.ApolloClientProvider
import be.zaltator.vrtnu.app.ui.main.MainApplication

/**
 * Koin definitions of the tile-list repositories; [kind] picks the repository.
 */
class SingleFactoryDefinition(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, params: Any?): Any? {
        // kind 0 builds ListRepository and kind 1 ActionsRepository.
        return when (kind) {
            0 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                ListRepository((scope as org.koin.core.scope.Scope).get<ApolloClientProvider>() as ApolloClientProvider)
            }
            1 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                ActionsRepository((scope as org.koin.core.scope.Scope).get<ApolloClientProvider>() as ApolloClientProvider)
            }
            // The other kind of the merged holder was Apollo's memory-cache entry sizing (its
            // private MemoryCache.CacheEntry), which the app never calls.
            else -> throw IllegalArgumentException("no definition of kind $kind")
        }
    }
}
