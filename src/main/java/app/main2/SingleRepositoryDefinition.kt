/*
 * Koin definition that returns a SettingPageRepository over the ApolloClientProvider from the
 * scope. Params are not read, and each invoke constructs a new repository.
 */
package app.main2

import app.apollo.ApolloClientProvider
import app.repository.SettingPageRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class SingleRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return SettingPageRepository(scope.get<ApolloClientProvider>() as ApolloClientProvider)
    }
}
