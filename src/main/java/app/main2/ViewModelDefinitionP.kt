/*
 * Koin definition that builds a StoryViewModel from the StoryRepository, AccountRepository and
 * GlobalActions it resolves in the scope, in that argument order. Params are ignored, and any
 * missing entry makes scope.get throw.
 */
package app.main2

import app.compose.StoryViewModel
import app.common.GlobalActions
import app.repository.StoryRepository
import app.account.AccountRepository

class ViewModelDefinitionP : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = be.zaltator.vrtnu.app.ui.main.MainApplication.DEFAULT_INDEX
        return StoryViewModel(
            scope.get<StoryRepository>() as StoryRepository,
            scope.get<AccountRepository>() as AccountRepository,
            scope.get<GlobalActions>() as GlobalActions,
        )
    }
}
