package app.main2

import app.apollo.ApolloClientProvider
import app.repository.ConfigRepository
import app.repository.DeepLinkRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ServiceDefinitionQ(val kind: Int) : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        // kind 0 builds DeepLinkRepository and any other value builds ConfigRepository. Both wrap
        // the ApolloClientProvider obtained from scope.
        return when (kind) {
            0 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                DeepLinkRepository(scope.a(null, null, ApolloClientProvider::class) as ApolloClientProvider)
            }
            else -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                ConfigRepository(scope.a(null, null, ApolloClientProvider::class) as ApolloClientProvider)
            }
        }
    }
}
