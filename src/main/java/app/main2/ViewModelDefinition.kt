/*
 * Creates a new SearchViewModel from the scope's SearchRepository on each call. Its lifetime
 * depends on how this definition is registered.
 */
package app.main2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.SearchRepository
import app.ui.search.SearchViewModel

internal class ViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return SearchViewModel(
            scope.get<SearchRepository>()
        )
    }
}
