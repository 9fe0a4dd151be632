package app.main2

import app.paging.TileListFlowViewModel
import app.repository.ListRepository
import app.settings.SettingsViewModel
import app.prefs.UserPreferences
import app.repository.ConfigRepository
import app.repository.SettingPageRepository
import push.RegisterPushHelper
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ViewModelDefinitionO(val kind: Int) : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        // kind 0 yields TileListFlowViewModel. Any other value yields SettingsViewModel.
        return when (kind) {
            0 -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                // The argument is passed by name, so it does not depend on parameter position.
                TileListFlowViewModel(repository = scope.a(null, null, ListRepository::class) as ListRepository)
            }
            else -> {
                val defaultIndex = MainApplication.DEFAULT_INDEX
                // Arguments follow constructor order: config, setting page, preferences, push
                // helper. Each of the four must be obtainable from scope.
                SettingsViewModel(
                    scope.a(null, null, ConfigRepository::class) as ConfigRepository,
                    scope.a(null, null, SettingPageRepository::class) as SettingPageRepository,
                    scope.a(null, null, UserPreferences::class) as UserPreferences,
                    scope.a(null, null, RegisterPushHelper::class) as RegisterPushHelper,
                )
            }
        }
    }
}
