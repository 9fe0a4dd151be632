package app.main2

import account.AccountRepository
import be.zaltator.vrtnu.app.ui.main.MainViewModel
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import app.common.GlobalActions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prefs.UserPreferences
import push.RegisterPushHelper
import app.repository.ConfigRepository
import repository.NavigationRepository
import app.repository.TabNavigationRepository

/**
 * Every type fetched here must be registered. Otherwise get throws and no MainViewModel is built.
 * Parameters are ignored.
 */
internal class MainViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return MainViewModel(
            userPreferences = scope.get<UserPreferences>(),
            configRepository = scope.get<ConfigRepository>(),
            tabNavigationRepository = scope.get<TabNavigationRepository>(),
            navigationRepository = scope.get<NavigationRepository>(),
            registerPushHelper = scope.get<RegisterPushHelper>(),
            accountRepository = scope.get<AccountRepository>(),
            ebaTrackerData = scope.get<EbaTrackerData>(),
            globalActions = scope.get<GlobalActions>(),
        )
    }
}
