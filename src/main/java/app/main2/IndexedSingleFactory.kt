/*
 * One factory class for two singletons, chosen by kind; both get the ApolloClientProvider from the
 * scope.
 */
package app.main2

import app.apollo.ApolloClientProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.EpgPageRepository
import app.repository.ServiceHolder

internal class IndexedSingleFactory(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Any {
        // Kind 0 builds EpgPageRepository; any other value, for example 1 or -1, builds
        // ServiceHolder.
        return when(kind){
            0 -> EpgPageRepository(api = scope.get<ApolloClientProvider>())
            else -> ServiceHolder(api = scope.get<ApolloClientProvider>())
        }
    }
}
