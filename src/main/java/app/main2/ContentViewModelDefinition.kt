/*
 * Koin definition that builds a NavigationViewModel from the PillNavigationRepository,
 * UserPreferences and GlobalActions it resolves in the given scope. Params are not read, and if
 * any of the three is missing, scope.get throws.
 */
package app.main2

import app.navigation.NavigationViewModel
import app.prefs.UserPreferences
import app.common.GlobalActions
import app.repository.PillNavigationRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ContentViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return NavigationViewModel(
            scope.get<PillNavigationRepository>() as PillNavigationRepository,
            scope.get<UserPreferences>() as UserPreferences,
            scope.get<GlobalActions>() as GlobalActions,
        )
    }
}
