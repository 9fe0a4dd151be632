/*
 * Koin definition that returns a ThemeViewModel built on the scope's UserPreferences, the only
 * entry it resolves. Params go unused.
 */
package app.main2

import app.prefs.UserPreferences

class ViewModelDefinitionQ : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = be.zaltator.vrtnu.app.ui.main.MainApplication.DEFAULT_INDEX
        return app.theme.ThemeViewModel(scope.get<UserPreferences>() as UserPreferences)
    }
}
