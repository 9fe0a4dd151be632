/*
 * Builds an object for Koin from a scope, chosen by variant: GlobalActions from preferences and
 * the account repository, or the welcome view model from config.
 */
package app.main2

import app.account.AccountRepository
import app.common.GlobalActions
import app.prefs.UserPreferences
import app.repository.ConfigRepository
import app.welcome.WelcomeScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ApplicationDefinitions(private val variant: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Every variant other than 0 yields the welcome view model, and the parameters holder is
        // never read.
        return when (variant) {
            0 -> GlobalActions(
                repository = p1.get<UserPreferences>(),
                authRepository = p1.get<AccountRepository>(),
            )
            else -> WelcomeScreenViewModel(p1.get<ConfigRepository>())
        }
    }
}
