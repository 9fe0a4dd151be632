/*
 * Builds one of two view models, chosen by kind, and pulls every constructor dependency from the
 * Koin scope; params is ignored.
 */
package app.main2

import app.account.AccountRepository
import epg.EpgViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prefs.UserPreferences
import app.repository.AuthenticationRepository
import app.repository.EpgPageRepository
import app.repository.ServiceHolder
import app.cache.AuthCache
import app.welcome.AccountViewModel

internal class IndexedViewModelFactory(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Kind 0 gives EpgViewModel and any other value gives AccountViewModel. Koin's get throws
        // when a requested type has no definition, so each type listed must be registered before
        // that view model is requested.
        return when(kind){
            0 -> EpgViewModel(
                epgPageRepository = scope.get<EpgPageRepository>(),
                userPreferences = scope.get<UserPreferences>()
            )
            else -> AccountViewModel(
                serviceHolder = scope.get<ServiceHolder>(),
                authenticationRepository = scope.get<AuthenticationRepository>(),
                accountRepository = scope.get<AccountRepository>(),
                dispatcherProvider = scope.get<cw.e0_2>(),
                authCache = scope.get<AuthCache>()
            )
        }
    }
}
