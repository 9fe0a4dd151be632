package app.main2

import app.apollo.ApolloClientProvider
import app.repository.GameRepository
import app.repository.PillNavigationRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

/**
 * kind 0 builds a GameRepository. Every other value, negatives included, builds a
 * PillNavigationRepository.
 */
class ServiceDefinitions(val kind: Int) : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return when (kind) {
            0 -> GameRepository(scope.a(null, null, ApolloClientProvider::class) as ApolloClientProvider)
            else -> PillNavigationRepository(scope.a(null, null, ApolloClientProvider::class) as ApolloClientProvider)
        }
    }
}
