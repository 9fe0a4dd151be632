package app.main2

import app.apollo.ApolloClientProvider
import app.repository.QueryRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class EnvironmentSingleDefinition : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // Each call builds a separate QueryRepository around the ApolloClientProvider obtained
        // from scope.
        return QueryRepository(scope.a(null, null, ApolloClientProvider::class) as ApolloClientProvider)
    }
}
