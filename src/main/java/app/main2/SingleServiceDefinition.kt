/*
 * Koin definition that wraps the scope's ApolloClientProvider in a new ContentRepository each time
 * it is invoked. Params are ignored, and a missing provider makes the lookup throw.
 */
package app.main2

import app.apollo.ApolloClientProvider
import app.repository.ContentRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class SingleServiceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return ContentRepository(scope.get<ApolloClientProvider>() as ApolloClientProvider)
    }
}
