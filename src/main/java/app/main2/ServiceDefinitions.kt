/*
 * Koin definition that builds a repository on the scope's ApolloClientProvider, chosen by kind.
 * Kind 0 gives GameRepository, and any other value, such as 1 or -1, gives
 * PillNavigationRepository. Params are not read.
 */
package app.main2

import app.apollo.ApolloClientProvider
import app.repository.GameRepository
import app.repository.PillNavigationRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ServiceDefinitions(val kind: Int) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return when (kind) {
            0 -> GameRepository(scope.get<ApolloClientProvider>() as ApolloClientProvider)
            else -> PillNavigationRepository(scope.get<ApolloClientProvider>() as ApolloClientProvider)
        }
    }
}
