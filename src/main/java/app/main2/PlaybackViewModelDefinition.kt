/*
 * Koin definition that builds a GameViewModel from the scope's AccountRepository and
 * GameRepository plus a fresh Environment.Prod(). Any Environment the scope holds is not used, so
 * address overrides such as those EnvironmentDefinition reads from settings never reach it.
 */
package app.main2

import app.account.AccountRepository
import app.repository.GameRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment

class PlaybackViewModelDefinition(val application: MainApplication) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return app.game.GameViewModel(
            scope.get<AccountRepository>() as AccountRepository,
            scope.get<GameRepository>() as GameRepository,
            Environment.Prod(),
        )
    }
}
