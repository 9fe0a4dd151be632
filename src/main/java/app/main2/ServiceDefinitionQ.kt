/*
 * Koin definition whose kind picks a repository built on the scope's ApolloClientProvider. Kind 0
 * gives DeepLinkRepository, and every other value, negative ones included, gives ConfigRepository.
 */
package app.main2

import app.apollo.ApolloClientProvider
import app.repository.ConfigRepository
import app.repository.DeepLinkRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ServiceDefinitionQ(val kind: Int) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // The kind is fixed at construction, so one instance always yields the same repository
        // type. Params are never read.
        return when (kind) {
            0 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                DeepLinkRepository(scope.get<ApolloClientProvider>() as ApolloClientProvider)
            }
            else -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                ConfigRepository(scope.get<ApolloClientProvider>() as ApolloClientProvider)
            }
        }
    }
}
