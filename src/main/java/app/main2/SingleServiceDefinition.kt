package app.main2

import app.apollo.ApolloClientProvider
import app.repository.ContentRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class SingleServiceDefinition : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // Builds a new ContentRepository on each call. The cast throws if scope yields another
        // type.
        return ContentRepository(scope.a(null, null, ApolloClientProvider::class) as ApolloClientProvider)
    }
}
