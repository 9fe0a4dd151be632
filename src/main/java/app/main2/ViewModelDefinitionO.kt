/*
 * Koin definition of two view models chosen by kind, each assembled from entries resolved in the
 * given scope. Params are never read, and a missing entry makes scope.get throw.
 */
package app.main2

import app.paging.ListViewModel
import app.repository.ListRepository
import app.settings.SettingsViewModel
import app.prefs.UserPreferences
import app.repository.ConfigRepository
import app.repository.SettingPageRepository
import push.RegisterPushHelper
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ViewModelDefinitionO(val kind: Int) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // kind 0 yields ListViewModel (the tile list). Any other value yields SettingsViewModel.
        return when (kind) {
            0 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                // The list view model needs only the ListRepository, passed as a named argument.
                ListViewModel(repository = scope.get<ListRepository>() as ListRepository)
            }
            else -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                // Its four dependencies are resolved in argument order, so the first one missing
                // from the scope is the one whose lookup throws.
                SettingsViewModel(
                    scope.get<ConfigRepository>() as ConfigRepository,
                    scope.get<SettingPageRepository>() as SettingPageRepository,
                    scope.get<UserPreferences>() as UserPreferences,
                    scope.get<RegisterPushHelper>() as RegisterPushHelper,
                )
            }
        }
    }
}
