package app.main2

import app.apollo.ApolloClientProvider
import app.repository.ListRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class SingleGatewayDefinition : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // Builds the same ListRepository as kind 0 of SingleFactoryDefinition, but with a typed
        // scope.
        return ListRepository(scope.a(null, null, ApolloClientProvider::class) as ApolloClientProvider)
    }
}
