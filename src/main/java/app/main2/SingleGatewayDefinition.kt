/*
 * Koin definition that builds a ListRepository on the scope's ApolloClientProvider, the same
 * construction SingleFactoryDefinition makes for kind 0. Params are ignored.
 */
package app.main2

import app.apollo.ApolloClientProvider
import app.repository.ListRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class SingleGatewayDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return ListRepository(scope.get<ApolloClientProvider>() as ApolloClientProvider)
    }
}
