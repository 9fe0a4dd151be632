package app.main2

import app.prefs.UserPreferences

class ViewModelDefinitionQ : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = be.zaltator.vrtnu.app.ui.main.MainApplication.DEFAULT_INDEX
        // ThemeViewModel needs only UserPreferences. Params are ignored.
        return app.theme.ThemeViewModel(scope.a(null, null, UserPreferences::class) as UserPreferences)
    }
}
