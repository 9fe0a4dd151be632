/*
 * Koin definition that creates MainViewModel with eight dependencies resolved from the scope;
 * params is ignored.
 */
package app.main2

import app.account.AccountRepository
import be.zaltator.vrtnu.app.ui.main.MainViewModel
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import app.common.GlobalActions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prefs.UserPreferences
import push.RegisterPushHelper
import app.repository.ConfigRepository
import repository.DataSource
import app.repository.TabNavigationRepository

internal class MainViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The parameter names differ from the bound types: AccountRepository fills
        // onboardingChecker, RegisterPushHelper fills sessionManager and GlobalActions fills
        // deviceInfo. Because AccountRepository is bound to MobileAuthHelper in
        // AppModuleDefinition, that object serves as the onboarding checker.
        return MainViewModel(
            preferences = scope.get<UserPreferences>(),
            configRepository = scope.get<ConfigRepository>(),
            navigationRepository = scope.get<TabNavigationRepository>(),
            dataSource = scope.get<DataSource>(),
            sessionManager = scope.get<RegisterPushHelper>(),
            onboardingChecker = scope.get<AccountRepository>(),
            ebaTracker = scope.get<EbaTrackerData>(),
            deviceInfo = scope.get<GlobalActions>(),
        )
    }
}
