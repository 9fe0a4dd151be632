package app.main2

import app.navigation.NavigationViewModel
import app.prefs.UserPreferences
import app.common.GlobalActions
import app.repository.PillNavigationRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ContentViewModelDefinition : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // Arguments follow NavigationViewModel's constructor order: pill repository, preferences,
        // global actions. Each cast throws ClassCastException on a wrong type.
        return NavigationViewModel(
            scope.a(null, null, PillNavigationRepository::class) as PillNavigationRepository,
            scope.a(null, null, UserPreferences::class) as UserPreferences,
            scope.a(null, null, GlobalActions::class) as GlobalActions,
        )
    }
}
