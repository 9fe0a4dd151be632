package app.main2

import app.repository.ActionsRepository
import app.repository.ListRepository
import app.apollo.ApolloClientProvider
import be.zaltator.vrtnu.app.ui.main.MainApplication

/**
 * Returns Any? because the last branch yields an Int, not a repository.
 */
class SingleFactoryDefinition(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, params: Any?): Any? {
        // kind 0 builds ListRepository and kind 1 ActionsRepository. Any other kind returns a
        // size, adding 0 when params is null.
        return when (kind) {
            0 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                ListRepository((scope as org.koin.core.scope.Scope).get<ApolloClientProvider>() as ApolloClientProvider)
            }
            1 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                ActionsRepository((scope as org.koin.core.scope.Scope).get<ApolloClientProvider>() as ApolloClientProvider)
            }
            // Size of a cache entry: encoded key length plus the entry's own size
            else -> bk.g_2.d(scope as String).size + ((params as xh.g_2.a_2?)?.d ?: 0)
        }
    }
}
